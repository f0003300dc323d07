package unnamed;

import com.autonavi.jni.ajx3.platform.ackor.AjxFileInfo;

import java.nio.charset.StandardCharsets;

public class RuntimeJsLoader {
    // Read once, from the script that ships with the app.
    public static final String preloadJs = new String(AjxFileInfo.getFileDataByPath("path://ajx_preload.js"), StandardCharsets.UTF_8);
}
