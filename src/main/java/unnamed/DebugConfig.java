package unnamed;

public class DebugConfig {
    public static boolean debug = false;
}
