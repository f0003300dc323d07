/*
 * Main-process startup task. It sets launch globals, initializes MMKV and the native order core
 * with data and event callbacks, then sets up the security guard. When Tinker is enabled it
 * returns right there. Otherwise it registers lifecycle tracking and initializes Ajx once, then
 * prepares, preloads, starts and binds driver services. After that it installs API keys, loads app
 * modules and starts background and stats services. Either way the result is the class's simple
 * name.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.patronus.Patrons;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.navi.AMapNavi;
import com.autonavi.server.aos.serverkey;
import com.bailongma.business.jni.BasaltMain;
import com.bailongma.business.jni.OrderDataManager;
import com.bailongma.business.jni.OrderOnlineEventMgr;
import com.bailongma.utils.AELogUtilBridge;
import com.rousetime.android_startup.annotation.MultipleProcess;
import com.sg.SGCheckListener;
import com.sg.SGImp;
import com.tencent.mmkv.MMKV;

import java.util.UUID;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@MultipleProcess(process = {"com.Fenvenix.driver"})
public class CoreStartupTask extends StartupTask<String> {

    // Set from the security guard callback, which can run on another thread, hence volatile.
    public static volatile boolean orderChecked;

    @Nullable
    @Override
    public String create(@NotNull Context context) {
        AppGlobals.launched = true;
        AppGlobals.sessionId = UUID.randomUUID().toString();
        AppGlobals.coldBoot = true;
        StartupMonitor.getInstance().start();
        MMKV.initialize(context);
        // The native core pulls order data from CloudSwitches and pushes order events into the
        // "paas.bizOrder" log group.
        BasaltMain.init(new OrderDataManager.IOrderDataMgr() {
            @Override
            public String getOrderData() {
                return CloudSwitches.getOrderData();
            }
        }, new OrderOnlineEventMgr.IOrderEventMgr() {
            @Override
            public void postOrderEvent(String event, String group, String detail) {
                AELogUtilBridge.addALCLogByGroup("paas.bizOrder", event, group, detail);
            }
        });
        initSecurityGuard(context);
        // Returning here skips all later steps, including Ajx init, service start and API key
        // setup.
        if (EnvManager.enableTinker()) {
            return CoreStartupTask.class.getSimpleName();
        }
        LifecycleTracker.register((Application) context);
        // The flag keeps Ajx init to once per process even if create runs again.
        if (!AjxInit.initialized) {
            AjxInit.init(context);
            AjxInit.initialized = true;
        }
        // Services are prepared before the preloads, then started and bound after them.
        DriverServiceManager.getInstance().prepare();
        NetworkStateMonitor.getInstance().init(context);
        StartupPreloader.preloadConfig();
        StartupPreloader.preloadData();
        StartupPreloader.preloadViews();
        DriverServiceManager.getInstance().start();
        DriverServiceManager.getInstance().bind();
        if ("1".equals(BuildSwitches.patronsFlag)) {
            Patrons.init(context, null);
        }
        // Keys go into ApiKeyHolder first; the location client then reads the map key back from
        // the holder.
        ApiKeyHolder.setServerKey(AppKeyConfig.getInstance().getServerKey());
        ApiKeyHolder.setSecurityAppId(AppKeyConfig.getInstance().getSecurityAppId());
        ApiKeyHolder.setSecurityKey(AppKeyConfig.getInstance().getSecurityKey());
        ApiKeyHolder.setAmapKey(AppKeyConfig.getInstance().getAmapKey());
        AMapNavi.setApiKey(context, AppKeyConfig.getInstance().getAmapKey());
        AMapLocationClient.setApiKey(ApiKeyHolder.getAmapKey());
        AppModuleLoader.load((Application) context);
        BackgroundServices.start(context);
        MobstatService.preInit((Application) context, AppKeyConfig.getInstance().getStatAppKey(), AppKeyConfig.getInstance().getStatChannel());
        return CoreStartupTask.class.getSimpleName();
    }

    public void initSecurityGuard(Context context) {
        // Only check results of type 3 trigger the order check; every other type is ignored.
        AppGlobals.securityGuard = SGImp.getInstance(context, new SGCheckListener() {
                    @Override
                    public void getCheckResult(int type, Object result) {
                        if (type == 3) {
                            runOrderCheck(CoreStartupTask.this);
                        }
                    }
                }
        );
    }

    public static void runOrderCheck(final CoreStartupTask task) {
        task.onOrderCheckPassed();
    }

    // The flag is set before serverkey.orderCheck is called.
    public final void onOrderCheckPassed() {
        orderChecked = true;
        serverkey.orderCheck();
    }

    @Override
    public boolean runsOnMainThread() {
        return true;
    }

    @Override
    public boolean isAsyncInitialization() {
        return true;
    }
}
