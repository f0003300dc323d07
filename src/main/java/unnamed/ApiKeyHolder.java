package unnamed;

public class ApiKeyHolder {
    private static String serverKey, securityAppId, securityKey, amapKey;

    public static void setServerKey(String key) { serverKey = key; }
    public static String getServerKey() { return serverKey; }
    public static void setSecurityAppId(String id) { securityAppId = id; }
    public static String getSecurityAppId() { return securityAppId; }
    public static void setSecurityKey(String key) { securityKey = key; }
    public static String getSecurityKey() { return securityKey; }
    public static void setAmapKey(String key) { amapKey = key; }
    public static String getAmapKey() { return amapKey; }
}
