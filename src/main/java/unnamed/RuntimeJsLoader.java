/*
 * Loads the bundled preload script as UTF-8 text once, when the class is first used.
 */
package unnamed;

import com.autonavi.jni.ajx3.platform.ackor.AjxFileInfo;

import java.nio.charset.StandardCharsets;

class RuntimeJsLoader {
    static final String preloadJs = new String(AjxFileInfo.getFileDataByPath("path://ajx_preload.js"), StandardCharsets.UTF_8);
}
