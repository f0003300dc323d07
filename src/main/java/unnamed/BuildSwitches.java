package unnamed;

public class BuildSwitches {
    public static String patronsFlag = "0";
    public static boolean tinkerEnabled = false;
}
