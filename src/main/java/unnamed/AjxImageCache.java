package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.autonavi.minimap.ajx3.loader.picasso.Cache;

/**
 * Adapts an LruCache to the engine's bitmap cache; eviction and sizing follow the LruCache passed
 * in.
 */
class AjxImageCache implements Cache {
    private final LruCache<String, Bitmap> cache;

    AjxImageCache(LruCache<String, Bitmap> cache) { this.cache = cache; }

    @Override
    public Bitmap get(String key) { return cache.get(key); }

    @Override
    public void set(String key, Bitmap bitmap) { cache.put(key, bitmap); }
}
