package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.autonavi.amap.app.AMapAppGlobal;

public class WebViewPreloader {
    public static WebView webView;

    // A WebView must be made on the main thread; the caller does not wait for it.
    public static void preload() {
        new Handler(Looper.getMainLooper()).post(() -> webView = new WebView(AMapAppGlobal.getApplication()));
    }
}
