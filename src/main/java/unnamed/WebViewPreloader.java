package unnamed;

import android.os.*;
import android.webkit.WebView;

import com.autonavi.amap.app.AMapAppGlobal;

class WebViewPreloader {
    static WebView webView;

    // A WebView must be made on the main thread; the caller does not wait for it.
    static void preload() {
        new Handler(Looper.getMainLooper()).post(() -> webView = new WebView(AMapAppGlobal.getApplication()));
    }
}
