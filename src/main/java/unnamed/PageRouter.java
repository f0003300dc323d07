/*
 * Opens a BasePage for a URL, passing its metadata as intent extras.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;

import com.autonavi.amap.app.AMapAppGlobal;

import java.util.Objects;

class PageRouter {
    /**
     * info is stored as its toString, or as null when info is null.
     */
    static void openPage(String url, String title, Object info, String from, String subPos, String extra, String controller) {
        Application app = AMapAppGlobal.getApplication();
        // Started from the application context, which requires FLAG_ACTIVITY_NEW_TASK.
        app.startActivity(new Intent(app, BasePage.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("url", url)
                .putExtra("title", title)
                .putExtra("info", Objects.toString(info, null))
                .putExtra("from", from)
                .putExtra("subPos", subPos)
                .putExtra("extra", extra)
                .putExtra("controller", controller));
    }
}
