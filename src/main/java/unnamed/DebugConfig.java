package unnamed;

/**
 * Single static debug flag, false until something sets it.
 */
class DebugConfig {
    static boolean debug;
}
