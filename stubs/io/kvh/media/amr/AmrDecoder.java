// Stand-in for the native AMR codec.
package io.kvh.media.amr;

public class AmrDecoder {
    public static void init() { }
}
