/*
 * Gives the app's files path and a temp folder under the cache dir, and deletes a directory tree.
 */
package unnamed;

import com.autonavi.amap.app.AMapAppGlobal;

import java.io.File;

class StoragePaths {
    static String getDataDir() { return AMapAppGlobal.getApplication().getFilesDir().getAbsolutePath(); }

    static File getTempDir() { return new File(AMapAppGlobal.getApplication().getCacheDir(), "temp"); }

    static void deleteDir(File dir) {
        File[] children = dir.listFiles();
        // listFiles gives null for a plain file or an unreadable directory, so recursion stops
        // there; children go before their parent so the parent is empty when deleted.
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        dir.delete();
    }
}
