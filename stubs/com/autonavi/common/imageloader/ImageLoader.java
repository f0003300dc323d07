// Stand-in for the host SDK's image loader.
package com.autonavi.common.imageloader;

import android.graphics.Bitmap;
import android.util.LruCache;

public class ImageLoader {
    private static final LruCache<String, Bitmap> memoryCache = new LruCache<>(64);
    public static ImageLoader with(android.content.Context context) { return new ImageLoader(); }
    public LruCache<String, Bitmap> getMemoryCache() { return memoryCache; }
}
