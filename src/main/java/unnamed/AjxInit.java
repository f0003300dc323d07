package unnamed;

import android.content.Context;

import com.autonavi.minimap.ajx3.Ajx;

public class AjxInit {
    public static boolean initialized;
    public static volatile boolean engineReady;
    public static volatile boolean pageContextCreated;

    public static void init(Context context) { Ajx.getInstance().init(context, new AjxDelegate()); }
    public static void onEngineReady() { engineReady = true; }
    public static void onPageContextCreate() { pageContextCreated = true; }
}
