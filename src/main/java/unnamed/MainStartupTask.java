/*
 * Main-process startup task gated on privacy consent. Without consent it returns at once. With
 * consent it marks privacy shown and agreed for SCTX, sets the service protocol, and initializes
 * SDKs and navigation. It also starts the remote service when needed and initializes stats with
 * push and vendor keys.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.navi.AMapNavi;
import com.amap.api.services.core.ServiceSettings;
import com.amap.sctx.SCTXConfig;
import com.autonavi.amap.app.AMapAppGlobal;
import com.autonavi.common.utils.RemotePackageConfig;
import com.rousetime.android_startup.annotation.MultipleProcess;

@MultipleProcess(process = {"com.Fenvenix.driver"})
public class MainStartupTask extends StartupTask<String> {
    @Nullable
    @Override
    public String create(@NonNull Context context) {
        if (!PrivacyHelper.isPrivacyAgreed()) {
            return MainStartupTask.class.getSimpleName();
        }
        // 更新隐私协议状态
        SCTXConfig.updatePrivacyShow(context, true, true);
        SCTXConfig.updatePrivacyAgree(context, true);
        ServiceSettings.getInstance().setProtocol(2);

        new SdkInitializer().init(context);
        initNavi(context);
        startRemoteService();
        MobstatService.init(context, AppKeyConfig.getInstance().getPushAppId(), AppKeyConfig.getInstance().getPushAppSecret(), AppKeyConfig.getInstance().getVendorAppId(), AppKeyConfig.getInstance().getVendorAppKey(), AppKeyConfig.getInstance().getExtraVendorAppId(), AppKeyConfig.getInstance().getExtraVendorAppKey());
        return MainStartupTask.class.getSimpleName();
    }

    public final void initNavi(Context context) {
        try {
            // Any Throwable here is swallowed, so the navi service check below still runs.
            AMapNavi.getInstance(context).setIsUseExtraGPSData(true);
        } catch (Throwable throwable) {
        }
        if (PrivacyHelper.shouldInitNavi(context)) {
            NaviService.getInstance().init();
        }
    }

    public final void startRemoteService() {
        boolean hasRemoteService = (RemotePackageConfig.getType(AMapAppGlobal.getApplication()) == 1);
        // Same condition as ImageStartupTask: package type 1 and a state other than 2.
        if (hasRemoteService && RemoteServiceManager.getInstance().getState() != 2) {
            RemoteServiceManager.getInstance().start();
        }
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
