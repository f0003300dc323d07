// Stand-in for the script engine's large-image monitor.
package com.autonavi.minimap.ajx3.widget.property;

public class BitmapCheckUtil {
    public static OnUploadListener listener;
    public interface OnUploadListener { void upload(ImageData data); }
    public static class ImageData {
        public String lottieType, jsPath, url, content;
        public float largeImgSizes;
        public int[] size;
    }
    public static void register(OnUploadListener l) { listener = l; }
}
