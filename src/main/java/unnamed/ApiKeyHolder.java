/*
 * Static slots for four keys, read back by the matching getters. Each getter returns null until
 * its setter has run, and the values are set from outside this class.
 */
package unnamed;

class ApiKeyHolder {
    private static String serverKey, securityAppId, securityKey, amapKey;

    static void setServerKey(String key) { serverKey = key; }
    static String getServerKey() { return serverKey; }
    static void setSecurityAppId(String id) { securityAppId = id; }
    static String getSecurityAppId() { return securityAppId; }
    static void setSecurityKey(String key) { securityKey = key; }
    static String getSecurityKey() { return securityKey; }
    static void setAmapKey(String key) { amapKey = key; }
    static String getAmapKey() { return amapKey; }
}
