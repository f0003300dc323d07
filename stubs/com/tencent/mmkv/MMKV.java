// Stand-in for MMKV, whose native library does not load on the JVM.
package com.tencent.mmkv;

import java.io.File;

public class MMKV {
    public static String initialize(android.content.Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        return dir.getPath();
    }
}
