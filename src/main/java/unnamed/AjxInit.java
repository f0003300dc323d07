/*
 * Starts the Ajx engine with a new AjxDelegate and keeps static flags that the engine-ready and
 * page-context callbacks set.
 */
package unnamed;

import android.content.Context;

import com.autonavi.minimap.ajx3.Ajx;

class AjxInit {
    static boolean initialized, engineReady, pageContextCreated;

    static void init(Context context) { Ajx.getInstance().init(context, new AjxDelegate()); }
    /**
     * These flags are only set to true here and are never reset.
     */
    static void onEngineReady() { engineReady = true; }
    static void onPageContextCreate() { pageContextCreated = true; }
}
