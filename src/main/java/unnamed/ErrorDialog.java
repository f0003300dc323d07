package unnamed;

import android.app.*;

/**
 * Shows an error alert over the tracked top activity; when no activity is tracked, the error is
 * silently dropped.
 */
class ErrorDialog {
    static void show(String title, String detail) {
        Activity top = LifecycleTracker.topActivity;
        if (top != null) {
            new AlertDialog.Builder(top).setTitle(title).setMessage(detail).show();
        }
    }
}
