// Stand-in for the script engine's image cache type.
package com.autonavi.minimap.ajx3.loader.picasso;

import android.graphics.Bitmap;

public interface Cache {
    Bitmap get(String key);
    void set(String key, Bitmap bitmap);
}
