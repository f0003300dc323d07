package unnamed;

import android.app.Activity;

public class PageManager {
    public static BasePage getTopPage() {
        Activity top = LifecycleTracker.topActivity;
        return top instanceof BasePage ? (BasePage) top : null;
    }

    public static boolean isTopPageActive() { return getTopPage() != null && LifecycleTracker.resumed; }
}
