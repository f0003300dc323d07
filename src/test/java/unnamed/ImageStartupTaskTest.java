package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.bailongma.app.MapApplication;

import com.autonavi.minimap.ajx3.widget.property.BitmapCheckUtil;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ImageStartupTaskTest {
    final Application app = RuntimeEnvironment.getApplication();

    static String alcLog(Application app) {
        StringBuilder text = new StringBuilder();
        for (File file : new File(app.getFilesDir(), "alc").listFiles()) {
            try {
                text.append(Files.readString(file.toPath()));
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
        return text.toString();
    }

    static BitmapCheckUtil.ImageData image(int... size) {
        BitmapCheckUtil.ImageData image = new BitmapCheckUtil.ImageData();
        image.jsPath = "page.js";
        image.url = "a.png";
        image.size = size;
        return image;
    }

    @Test
    public void startSetsUpLoggingAndCleanup() throws Exception {
        String log = alcLog(app);
        assertTrue(log.contains(" 1.0.0 native appInit"));
        AppLog.logAction("order", "call", "13812345678");
        assertTrue(alcLog(app).contains("order call 138****5678"));
        assertEquals("1.0.0", CloudConfigManager.getInstance().getConfig("latest_version"));
        assertTrue(TrackManager.getInstance().initialized);
        assertEquals("", SpUtil.getString(app, "SP_TINKER_COLD_BOOT_VERSION"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(WebViewPreloader.webView);
        File temp = StoragePaths.getTempDir();
        temp.mkdirs();
        new ImageStartupTask().cleanCacheAsync();
        MapApplication.getExecutorService().submit(() -> { }).get();
        assertFalse(temp.exists());
    }

    @Test
    public void cloudSwitchesSteerTheLogPolicyAndOptionalModule() {
        CloudConfigManager.getInstance().update("alc_config", "");
        CloudConfigManager.getInstance().update("optional_module", "0");
        OptionalModule.initialized = false;
        ImageStartupTask task = new ImageStartupTask();
        task.create(app);
        assertNull(task.uploadTracker.policy);
        assertFalse(OptionalModule.initialized);
        CloudConfigManager.getInstance().update("alc_config", "{\"enable\": false}");
        CloudConfigManager.getInstance().update("optional_module", "1");
        task.create(app);
        assertTrue(OptionalModule.initialized);
        String before = alcLog(app);
        AppLog.logAction("order", "call", "dropped");
        assertEquals(before, alcLog(app));
        CloudConfigManager.getInstance().update("alc_config", "");
    }

    @Test
    public void bitmapMonitorReportsLargeImages() {
        BitmapCheckUtil.ImageData lottie = image();
        lottie.lottieType = "1";
        lottie.largeImgSizes = 5f;
        lottie.content = "anim";
        BitmapCheckUtil.listener.upload(lottie);
        BitmapCheckUtil.listener.upload(image(4000));
        BitmapCheckUtil.listener.upload(image(1080, 1920));
        BitmapCheckUtil.listener.upload(image(1000, 4000));
        CloudConfigManager.getInstance().update("large_bitmap_threshold", "1000000");
        BitmapCheckUtil.listener.upload(image(600, 600));
        BitmapCheckUtil.listener.upload(image(400, 400));
        CloudConfigManager.getInstance().update("large_bitmap_threshold", "0");
        assertEquals(Arrays.asList(
                "native lottieLargeBitmap large_bitmap_monitor {\"jsPath\":\"page.js\",\"path\":\"a.png\",\"size\":5,\"content\":\"anim\",\"display\":\"470*320\"}",
                "native largeBitmap large_bitmap_monitor {\"jsPath\":\"page.js\",\"path\":\"a.png\",\"size\":8294400,\"display\":\"470*320\"}",
                "native largeBitmap large_bitmap_monitor {\"jsPath\":\"page.js\",\"path\":\"a.png\",\"size\":1440000,\"display\":\"470*320\"}"),
                StartTest.logs().stream().filter(line -> line.contains("large_bitmap_monitor")).collect(java.util.stream.Collectors.toList()));
    }

    @Test
    public void logRollsOverPastSizeAndCount() {
        File dir = new File(app.getCacheDir(), "alc");
        AlcConfig.Builder builder = new AlcConfig.Builder();
        builder.setLogDir(dir.getPath());
        builder.setInterceptor(new AlcLogInterceptor());
        builder.setPrinter(new AlcLogPrinter());
        builder.setMaxFileCount(3);
        builder.setMaxFileSize(100);
        AlcLogger.init(app, builder.build(), new AlcUploadController(null));
        for (int i = 0; i < 20; i++) {
            AppLog.logAction("roll", "line", "" + i);
        }
        File[] files = dir.listFiles();
        assertEquals(3, files.length);
        for (File file : files) {
            assertTrue(file.length() <= 100);
        }
    }
}
