/*
 * Static build flags, defaulting to "0" and false.
 */
package unnamed;

class BuildSwitches {
    static String patronsFlag = "0";
    static boolean tinkerEnabled;
}
