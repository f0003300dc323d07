// Stand-in for the native server-key library.
package com.autonavi.server.aos;

public class serverkey {
    public static int orderChecks;
    public static void orderCheck() { orderChecks++; }
}
