package unnamed;

public class EnvManager {
    public static boolean enableTinker() { return BuildSwitches.tinkerEnabled; }
}
