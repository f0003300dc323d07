package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import com.amap.api.navi.AMapNavi;
import com.amap.api.services.core.ServiceSettings;
import com.amap.sctx.SCTXConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainStartupTaskTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void consentStartsTheSdksAndTheRemoteServiceOnce() {
        SpUtil.putString(app, "privacy_agreed", "1");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        RemoteServiceManager.getInstance().state = 0;
        NaviService.getInstance().navi = null;
        ShadowLog.clear();
        app.onCreate();
        assertTrue(SCTXConfig.privacyShown && SCTXConfig.privacyContained && SCTXConfig.privacyAgreed);
        assertEquals(2, ServiceSettings.getInstance().protocol);
        assertTrue(SdkInitializer.initialized && AMapNavi.getInstance(app).useExtraGPSData);
        assertTrue(NaviService.getInstance().navi != null);
        assertEquals(1, StartTest.logs().stream().filter("remoteService start "::equals).count());
        assertArrayEquals(new String[]{"push-app-id", "push-app-secret", "vendor-app-id", "vendor-app-key", "extra-vendor-app-id",
                "extra-vendor-app-key"}, MobstatService.pushKeys);
    }

    @Test
    public void withoutConsentNothingStarts() {
        SCTXConfig.privacyAgreed = false;
        SdkInitializer.initialized = false;
        assertEquals("MainStartupTask", new MainStartupTask().create(app));
        assertFalse(SCTXConfig.privacyAgreed || SdkInitializer.initialized);
    }

    @Test
    public void withoutLocationPermissionNaviWaits() {
        SpUtil.putString(app, "privacy_agreed", "1");
        NaviService.getInstance().navi = null;
        SdkInitializer.initialized = false;
        new MainStartupTask().create(app);
        assertTrue(SdkInitializer.initialized);
        assertNull(NaviService.getInstance().navi);
    }
}
