package unnamed;

public class SaasHelper {
    // This build is the SaaS one.
    public static boolean isSaasMode() { return true; }
}
