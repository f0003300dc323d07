// Stand-in for the script engine's file reader: path://a/b reads the asset a/b.
package com.autonavi.jni.ajx3.platform.ackor;

import com.autonavi.amap.app.AMapAppGlobal;

import java.io.IOException;
import java.io.InputStream;

public class AjxFileInfo {
    public static byte[] getFileDataByPath(String path) {
        try (InputStream in = AMapAppGlobal.getApplication().getAssets().open(path.substring(7))) {
            return in.readAllBytes();
        } catch (IOException e) {
            return null;
        }
    }
}
