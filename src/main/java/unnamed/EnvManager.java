package unnamed;

/**
 * Returns the tinkerEnabled build switch as it stands.
 */
class EnvManager {
    static boolean enableTinker() { return BuildSwitches.tinkerEnabled; }
}
