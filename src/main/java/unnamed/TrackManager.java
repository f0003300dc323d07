package unnamed;

import android.view.View;

public class TrackManager {
    private static final TrackManager instance = new TrackManager();
    public boolean initialized;

    public static TrackManager getInstance() { return instance; }
    public void init() { initialized = true; }
    public void trackClick(View view) { AppLog.logAction("track", "click", idName(view)); }
    public void trackScrollStop(View view) { AppLog.logAction("track", "scrollStop", idName(view)); }

    private static String idName(View view) {
        return view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
    }
}
