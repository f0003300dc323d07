package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.alibaba.android.patronus.Patrons;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.navi.AMapNavi;
import com.autonavi.minimap.ajx3.Ajx;
import com.autonavi.server.aos.serverkey;
import com.bailongma.business.jni.BasaltMain;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoreStartupTaskTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startSetsUpTheCore() {
        assertTrue(AppGlobals.launched && AppGlobals.coldBoot);
        String session = AppGlobals.sessionId;
        assertTrue(new File(app.getFilesDir(), "mmkv").isDirectory());
        assertEquals(CloudSwitches.getOrderData(), BasaltMain.orderDataMgr.getOrderData());
        BasaltMain.orderEventMgr.postOrderEvent("accept", "order-1", "ok");
        assertTrue(ImageStartupTaskTest.alcLog(app).contains("paas.bizOrder accept order-1 ok"));
        assertEquals(3, DriverServiceManager.getInstance().state);
        assertEquals("amap-key", ApiKeyHolder.getAmapKey());
        assertEquals("amap-key", AMapNavi.apiKey);
        assertEquals("amap-key", AMapLocationClient.apiKey);
        assertEquals("server-key security-app-id security-key", ApiKeyHolder.getServerKey() + " " + ApiKeyHolder.getSecurityAppId() + " " + ApiKeyHolder.getSecurityKey());
        assertTrue(AppModuleLoader.loaded && BackgroundServices.started);
        assertEquals("stat-app-key", MobstatService.appKey);
        Activity screen = Robolectric.setupActivity(Activity.class);
        assertSame(screen, LifecycleTracker.topActivity);
        assertEquals("CoreStartupTask", new CoreStartupTask().create(app));
        assertNotEquals(session, AppGlobals.sessionId);
    }

    @Test
    public void onlySecurityCheckType3RunsTheOrderCheck() {
        CoreStartupTask.orderChecked = false;
        int checks = serverkey.orderChecks;
        AppGlobals.securityGuard.listener.getCheckResult(2, null);
        assertFalse(CoreStartupTask.orderChecked);
        AppGlobals.securityGuard.listener.getCheckResult(3, null);
        assertTrue(CoreStartupTask.orderChecked);
        assertEquals(checks + 1, serverkey.orderChecks);
    }

    @Test
    public void tinkerStopsAfterNativeAndSecurityInit() {
        BuildSwitches.tinkerEnabled = true;
        DriverServiceManager.getInstance().state = 0;
        AppGlobals.securityGuard = null;
        try {
            assertEquals("CoreStartupTask", new CoreStartupTask().create(app));
        } finally {
            BuildSwitches.tinkerEnabled = false;
        }
        assertTrue(AppGlobals.securityGuard != null);
        assertEquals(0, DriverServiceManager.getInstance().state);
    }

    @Test
    public void ajxStartsOncePerProcessAndPatronsOnlyOnFlag1() {
        assertTrue(AjxInit.initialized);
        Object engineDelegate = Ajx.getInstance().listener;
        Patrons.context = null;
        new CoreStartupTask().create(app);
        assertSame(engineDelegate, Ajx.getInstance().listener);
        assertNull(Patrons.context);
        BuildSwitches.patronsFlag = "1";
        try {
            new CoreStartupTask().create(app);
        } finally {
            BuildSwitches.patronsFlag = "0";
        }
        assertSame(app, Patrons.context);
    }
}
