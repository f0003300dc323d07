// Stand-in for the script engine's file reader: path://a/b is the asset a/b.
package com.autonavi.jni.ajx3.platform.ackor;

import java.io.*;

public class AjxFileInfo {
    public static byte[] getFileDataByPath(String path) {
        try (InputStream in = com.autonavi.amap.app.AMapAppGlobal.getApplication().getAssets().open(path.substring(7))) {
            return in.readAllBytes();
        } catch (IOException e) {
            return null;
        }
    }
}
