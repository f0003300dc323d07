/*
 * Derives the current page from LifecycleTracker: null unless the top activity is a BasePage, and
 * active only if that page is also resumed.
 */
package unnamed;

import android.app.Activity;

class PageManager {
    static BasePage getTopPage() {
        Activity top = LifecycleTracker.topActivity;
        return top instanceof BasePage ? (BasePage) top : null;
    }

    static boolean isTopPageActive() { return getTopPage() != null && LifecycleTracker.resumed; }
}
