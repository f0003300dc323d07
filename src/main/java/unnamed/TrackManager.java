/*
 * Logs view clicks and scroll stops as track actions named by each view's resource entry name. One
 * shared instance holds a flag that init sets.
 */
package unnamed;

import android.view.View;

class TrackManager {
    private static final TrackManager instance = new TrackManager();
    boolean initialized;

    static TrackManager getInstance() { return instance; }
    void init() { initialized = true; }
    void trackClick(View view) { AppLog.logAction("track", "click", idName(view)); }
    void trackScrollStop(View view) { AppLog.logAction("track", "scrollStop", idName(view)); }

    private static String idName(View view) {
        // A view without an id logs an empty name, since looking up NO_ID as a resource would
        // throw.
        return view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
    }
}
