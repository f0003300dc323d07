package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

public class ErrorDialog {
    public static void show(String title, String detail) {
        Activity top = LifecycleTracker.topActivity;
        if (top != null) {
            new AlertDialog.Builder(top).setTitle(title).setMessage(detail).show();
        }
    }
}
