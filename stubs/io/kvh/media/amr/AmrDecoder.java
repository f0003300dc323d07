// Stand-in for the native AMR codec.
package io.kvh.media.amr;

public class AmrDecoder {
    public static boolean initialized;
    public static void init() { initialized = true; }
}
