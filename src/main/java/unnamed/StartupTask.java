/*
 * Contract for one startup step that builds a T from a Context and declares its threading.
 */
package unnamed;

import android.content.Context;

public abstract class StartupTask<T> {
    public abstract T create(Context context);

    public abstract boolean runsOnMainThread();

    public abstract boolean isAsyncInitialization();
}
