/*
 * Main-process startup task that runs off the main thread. It initializes tracking, config and the
 * ALC logger, then registers a large-bitmap monitor. It also loads an optional module, preloads
 * WebView, stores the patch version, starts the remote service when needed, checks for upgrades,
 * clears the temp directory in the background and reports the device.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.autonavi.amap.app.AMapAppGlobal;
import com.autonavi.common.utils.RemotePackageConfig;
import com.autonavi.minimap.ajx3.widget.property.BitmapCheckUtil;
import com.bailongma.app.MapApplication;
import com.rousetime.android_startup.annotation.MultipleProcess;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

@MultipleProcess(process = {"com.Fenvenix.driver"})
public class ImageStartupTask extends StartupTask<String> {
    // One controller is configured from the cloud policy and handed to both the config builder and
    // AlcLogger.init.
    public final AlcUploadController uploadController = new AlcUploadController(null);

    public static void reportLargeBitmap(ImageStartupTask task, String jsPath, String path, float size, String content) {
        task.reportLargeBitmapEvent(jsPath, path, size, content);
    }

    @Nullable
    @Override
    public String create(@NonNull Context context) {
        TrackManager.getInstance().init();

        new ConfigLoader().load();
        initAlcLogger(context);
        // ajx 图片大图监控 检测
        registerBitmapCheck();

        initOptionalModule(context);
        WebViewPreloader.preload();
        SpManager.instance.putString("SP_TINKER_COLD_BOOT_VERSION", PatchInfo.getVersion());

        // The remote service starts only when the package type is 1 and its state is not already
        // 2.
        boolean hasRemoteService = (RemotePackageConfig.getType(AMapAppGlobal.getApplication()) == 1);
        if (hasRemoteService) {
            if (RemoteServiceManager.getInstance().getState() != 2) {
                RemoteServiceManager.getInstance().start();
            }
        }
        UpgradeChecker.getInstance().check();

        cleanCacheAsync();

        DeviceReporter.getInstance().report(AMapAppGlobal.getApplication());
        return ImageStartupTask.class.getSimpleName();
    }

    public final void cleanCacheAsync() {
        MapApplication.getExecutorService().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Runs on the shared executor; any deletion failure is swallowed.
                    StoragePaths.deleteDir(StoragePaths.getTempDir());
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public boolean runsOnMainThread() {
        return false;
    }

    @Override
    public boolean isAsyncInitialization() {
        return false;
    }

    public final void initAlcLogger(Context context) {
        String dataDir = StoragePaths.getDataDir();
        // Without a data directory the logger is not set up, and the appInit action is not logged.
        if (TextUtils.isEmpty(dataDir)) {
            return;
        }
        AlcConfig.Builder builder = new AlcConfig.Builder();
        File logDir = new File(dataDir, "alc");
        String alcPolicy = CloudSwitches.getAlcConfig();
        if (!TextUtils.isEmpty(alcPolicy)) {
            uploadController.applyConfig(alcPolicy);
        }
        builder.setUploadController(uploadController);
        builder.setDebug(false);
        builder.setVersion(AppInfo.getVersionName());
        builder.setLogDir(logDir.getAbsolutePath());
        builder.setInterceptor(new AlcLogInterceptor());
        builder.setPrinter(new AlcLogPrinter());
        // Caps logs at 80 files of 150 * 1024 = 153600 bytes each.
        builder.setMaxFileCount(80);
        builder.setMaxFileSize(150 * 1024);
        AlcLogger.init(context, builder.build(), uploadController);
        AppLog.logAction("native", "appInit", "");
    }

    public final void initOptionalModule(Context context) {
        if (CloudSwitches.isOptionalModuleEnabled()) {
            OptionalModule.init(context);
        }
    }

    public final void registerBitmapCheck() {
        BitmapCheckUtil.register(new BitmapCheckUtil.OnUploadListener() {
            @Override
            public void upload(BitmapCheckUtil.ImageData bitmapInfo) {
                // Lottie images are reported with their precomputed sizes and content; non-empty
                // content turns the event into lottieLargeBitmap.
                if (!TextUtils.isEmpty(bitmapInfo.lottieType) && TextUtils.equals(bitmapInfo.lottieType, "1")) {
                    // Lottie 大图监控
                    reportLargeBitmap(ImageStartupTask.this, bitmapInfo.jsPath, bitmapInfo.url, bitmapInfo.largeImgSizes, bitmapInfo.content);
                    return;
                }
                if (bitmapInfo.size == null || bitmapInfo.size.length < 2) {
                    return;
                }
                // Estimated bytes at 4 per pixel; for example, 1080 by 1920 gives 8294400.
                float size = bitmapInfo.size[0] * bitmapInfo.size[1] * 4f;
                float threshold = CloudSwitches.getLargeBitmapThreshold();
                // A positive cloud threshold compares bytes. Otherwise the shorter side must reach
                // 1080: 1080x1920 is reported, 720x4000 is not.
                boolean outOfRange = (threshold > 0) ? size >= threshold : Math.min(bitmapInfo.size[0], bitmapInfo.size[1]) >= 1080;
                if (outOfRange) {
                    reportLargeBitmap(ImageStartupTask.this, bitmapInfo.jsPath, bitmapInfo.url, size, "");
                }
            }
        });
    }

    public final void reportLargeBitmapEvent(String jsPath, String path, float size, String content) {
        try {
            String eventName = "largeBitmap";
            JSONObject ext = new JSONObject();
            ext.put("jsPath", jsPath);
            ext.put("path", path);
            ext.put("size", size);
            if (!TextUtils.isEmpty(content)) {
                ext.put("content", content);
                eventName = "lottieLargeBitmap";
            }
            ext.put("display", getScreenSize());
            AppLog.logDetail("native", eventName, "large_bitmap_monitor", ext.toString());
        } catch (JSONException ignore) { }
    }

    public final String getScreenSize() {
        int[] size = ScreenUtil.getScreenSize();
        int width = size[0];
        int height = size[1];
        // Height comes first, for example "2400*1080".
        return "" + height + "*" + width;
    }
}
