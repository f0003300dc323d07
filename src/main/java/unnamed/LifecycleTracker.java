/*
 * Keeps the most recently created or resumed activity and whether it is resumed, fed by lifecycle
 * callbacks registered on the application. PageManager and ErrorDialog read these fields.
 */
package unnamed;

import android.app.*;
import android.os.Bundle;

class LifecycleTracker {
    static volatile Activity topActivity;
    static volatile boolean resumed;

    static void register(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // A newly created activity becomes top but is not resumed yet.
                topActivity = activity;
                resumed = false;
            }

            @Override
            public void onActivityStarted(Activity activity) { }

            @Override
            public void onActivityResumed(Activity activity) {
                topActivity = activity;
                resumed = true;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // Pauses of other activities are ignored, so a background activity cannot clear
                // the flag of the current one.
                if (activity == topActivity) {
                    resumed = false;
                }
            }

            @Override
            public void onActivityStopped(Activity activity) { }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Only the top activity clears the reference. Trace: B paused, A resumed, then B
                // destroyed leaves A as top and resumed.
                if (activity == topActivity) {
                    topActivity = null;
                }
            }
        });
    }
}
