/*
 * Robolectric tests drive the app's startup and its script-engine delegate end to end. They check
 * results through AppLog lines captured by ShadowLog, through the alc log files and through static
 * flags on app and library classes. The delegate is the listener startup handed to Ajx, so tests
 * call its callbacks directly as the engine would. The class also serves as record-state listener
 * and PCM consumer, gathering callbacks from recording threads. Helpers read logs by prefix, poll
 * conditions and reach the root view an activity set.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.*;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.*;

import com.alibaba.android.patronus.Patrons;
import com.amap.sctx.SCTXConfig;
import com.autonavi.minimap.ajx3.Ajx;
import com.autonavi.minimap.ajx3.context.AjxServiceContext;
import com.autonavi.minimap.ajx3.widget.AjxView;
import com.autonavi.minimap.ajx3.widget.property.BitmapCheckUtil;
import com.bailongma.ajx3.modules.ModuleLog;
import com.bailongma.business.jni.BasaltMain;
import com.fenvenix.driver.z25.*;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class DriverAppTest implements RecordStateListener, PcmConsumer {
    /**
     * Robolectric has already run this application's onCreate, so startup tasks have run before
     * each test body.
     */
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Startup's call to Ajx.init stores the app's delegate in this field; the cast fails if some
     * other listener type was stored.
     */
    final AjxDelegate delegate = (AjxDelegate) Ajx.getInstance().listener;
    /**
     * A Vector, since recording callbacks add to it from other threads while the test thread reads
     * it.
     */
    final List<Object> events = new Vector<>();
    /**
     * Volatile so the polling test thread sees the record the recording callback writes.
     */
    volatile RecordData last;

    /**
     * Start and stop both add the session id, so one full run leaves that id twice in events.
     */
    @Override
    public void onStart(String id) {
        events.add(id);
    }

    @Override
    public void onStop(String id) {
        events.add(id);
    }

    /**
     * Keeps the buffer object itself, so the audio test can compare identities between callbacks.
     */
    @Override
    public void onPcm(byte[] pcm, int length) {
        events.add(pcm);
    }

    /**
     * Returns AppLog messages starting with prefix as a list string such as [a, b]; an empty
     * prefix matches every line.
     */
    static String logs(String prefix) {
        return ShadowLog.getLogsForTag("AppLog").stream().map(item -> item.msg).filter(line -> line.startsWith(prefix)).toList().toString();
    }

    /**
     * Joins every file under filesDir/alc in listing order; the directory must exist, since
     * listFiles gives null otherwise.
     */
    String alcLog() throws Exception {
        String text = "";
        for (File file : new File(app.getFilesDir(), "alc").listFiles()) {
            text += Files.readString(file.toPath());
        }
        return text;
    }

    /**
     * Passes a fake image with content anim and the given dimensions to whatever listener startup
     * registered on BitmapCheckUtil.
     */
    static void upload(String lottieType, int... size) {
        BitmapCheckUtil.ImageData image = new BitmapCheckUtil.ImageData();
        image.lottieType = lottieType;
        image.content = "anim";
        image.size = size;
        BitmapCheckUtil.listener.upload(image);
    }

    /**
     * Polls up to 500 times at 10 ms, about five seconds, then asserts, so a condition that stays
     * false fails instead of hanging.
     */
    static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * The first child of the android content frame is the root of the layout the activity set.
     */
    static ViewGroup contentOf(Activity activity) {
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void launcherOpensZ25AndEachScreenItsLayout() throws Exception {
        // Reads the launcher from the manifest instead of naming a class.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<?> launcher = Class.forName(launch.getComponent().getClassName());
        System.out.println(logs("startup com") + " opened " + launcher.getSimpleName());
        for (Class<?> screen : List.of(launcher, Ab26Activity.class, Bb27Activity.class)) {
            Activity activity = Robolectric.setupActivity(screen.asSubclass(Activity.class));
            // The expected tag is the class name without Activity, lowercased: Ab26Activity
            // expects ab26.
            assertEquals(screen.getSimpleName().replace("Activity", "").toLowerCase(), contentOf(activity).getTag());
        }
    }

    @Test
    public void eachProcessRunsItsOwnTasks() {
        // In the default process the three tasks must log in exactly this order.
        assertEquals("[startup com.Fenvenix.driver CoreStartupTask, startup com.Fenvenix.driver MainStartupTask, "
                + "startup com.Fenvenix.driver ImageStartupTask]", logs("startup com"));
        // Clearing first leaves only lines from the second onCreate.
        ShadowLog.clear();
        // Under the :channel process name, onCreate must run only the mobstat pre-init and the
        // push task.
        ShadowApplication.setProcessName("com.Fenvenix.driver:channel");
        app.onCreate();
        assertEquals("[mobstat preInit stat-app-key official, startup com.Fenvenix.driver:channel PushProcessStartupTask]", logs(""));
        assertTrue(BasaltMain.pushProcessInitialized);
    }

    @Test
    public void coreStartSetsUpNativeSecurityAndKeysAndItsBranchesHold() throws Exception {
        // The mmkv folder is the one MMKV.initialize makes under filesDir.
        assertTrue(AppGlobals.coldBoot && new File(app.getFilesDir(), "mmkv").isDirectory());
        assertEquals("{}", BasaltMain.orderDataMgr.getOrderData());
        // An order event posted through the core's callback must reach the alc log.
        BasaltMain.orderEventMgr.postOrderEvent("accept", "o1", "ok");
        assertTrue(alcLog().contains("paas.bizOrder accept o1 ok"));
        assertEquals(3, DriverServiceManager.getInstance().state);
        assertEquals("amap-key", ApiKeyHolder.getAmapKey());
        String session = AppGlobals.sessionId;
        // Result type 2 leaves the order check unset; only type 3 sets it.
        AppGlobals.securityGuard.listener.getCheckResult(2, null);
        assertFalse(CoreStartupTask.orderChecked);
        AppGlobals.securityGuard.listener.getCheckResult(3, null);
        assertTrue(CoreStartupTask.orderChecked);
        // With both switches on, a fresh CoreStartupTask must skip the driver service log and
        // leave Patrons without a context.
        BuildSwitches.patronsFlag = "1";
        BuildSwitches.tinkerEnabled = true;
        ShadowLog.clear();
        new CoreStartupTask().create(app);
        assertTrue(logs("driverService").equals("[]") && Patrons.context == null);
        // With tinker off, the same task must give Patrons the application, and the session id
        // must differ from the one at test start.
        BuildSwitches.tinkerEnabled = false;
        new CoreStartupTask().create(app);
        BuildSwitches.patronsFlag = "0";
        assertSame(app, Patrons.context);
        assertNotEquals(session, AppGlobals.sessionId);
        // Running the core task again keeps the same delegate on Ajx.
        assertSame(delegate, Ajx.getInstance().listener);
    }

    @Test
    public void consentStartsTheSdksAndTheRemoteServiceOnce() {
        // Without stored consent the main task leaves the SDKs off.
        new MainStartupTask().create(app);
        assertFalse(SdkInitializer.initialized);
        // Consent is read from sp_util as privacy_agreed set to 1.
        SpUtil.putString(app, "privacy_agreed", "1");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Resetting the remote service state lets onCreate start it again; the log must show one
        // start.
        RemoteServiceManager.getInstance().state = 0;
        app.onCreate();
        assertTrue(SCTXConfig.privacyAgreed && SdkInitializer.initialized && NaviService.getInstance().navi.useExtraGPSData);
        assertEquals("[remoteService start ]", logs("remote"));
        assertTrue(logs("mobstat init").contains("push-app-id push-app-secret vendor-app-id"));
        // Navigation is set up again only while fine location is granted, so with it denied, navi
        // stays null.
        NaviService.getInstance().navi = null;
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        new MainStartupTask().create(app);
        assertNull(NaviService.getInstance().navi);
    }

    @Test
    public void imageStartLogsAndFollowsCloudSwitches() throws Exception {
        // An 11-digit number keeps its first three and last four digits, with the middle four
        // shown as asterisks.
        AppLog.logAction("call", "13812345678", "");
        assertTrue(alcLog().contains(" 1.0.0 native appInit") && alcLog().contains("call 138****5678"));
        ImageStartupTask task = new ImageStartupTask();
        // Cloud switches are read during create: alc uploads off, optional module on.
        CloudConfigManager.getInstance().update("alc_config", "{\"enable\": false}");
        CloudConfigManager.getInstance().update("optional_module", "1");
        task.create(app);
        // After alc_config is emptied, a second create must still leave uploads disabled.
        CloudConfigManager.getInstance().update("alc_config", "");
        task.create(app);
        assertTrue(!task.uploadController.isEnabled() && OptionalModule.initialized);
    }

    @Test
    public void bitmapMonitorReportsLargeImagesAndTheLogRollsOver() {
        // A lottie image with no size is reported with size 0 and its content.
        upload("1");
        // Of these three, only 1080 by 1920 is expected, logged as 1080 × 1920 × 4 = 8294400.
        upload(null, 4000);
        upload(null, 1080, 1920);
        upload(null, 1000, 4000);
        // Threshold now 1000000: 600 × 600 × 4 = 1440000 is logged, while 400 × 400 × 4 = 640000
        // is not.
        CloudConfigManager.getInstance().update("large_bitmap_threshold", "1000000");
        upload(null, 600, 600);
        upload(null, 400, 400);
        assertEquals("[native lottieLargeBitmap large_bitmap_monitor {\"size\":0,\"content\":\"anim\",\"display\":\"470*320\"}, "
                + "native largeBitmap large_bitmap_monitor {\"size\":8294400,\"display\":\"470*320\"}, "
                + "native largeBitmap large_bitmap_monitor {\"size\":1440000,\"display\":\"470*320\"}]", logs("native l"));
        // A second logger writes to cacheDir/alc, limited to three files of at most 100 bytes
        // each.
        File dir = new File(app.getCacheDir(), "alc");
        AlcConfig.Builder builder = new AlcConfig.Builder();
        builder.setLogDir(dir.getPath());
        builder.setInterceptor(new AlcLogInterceptor());
        builder.setPrinter(new AlcLogPrinter());
        builder.setMaxFileCount(3);
        builder.setMaxFileSize(100);
        AlcLogger.init(app, builder.build(), new AlcUploadController(null));
        for (int i = 0; i < 20; i++) {
            AppLog.logAction("roll", "" + i, "");
        }
        // After twenty actions exactly three files must remain, none above 100 bytes.
        assertEquals(3, dir.listFiles().length);
        assertTrue(Arrays.stream(dir.listFiles()).allMatch(file -> file.length() <= 100));
    }

    @Test
    public void engineContextsAndCloudConfigGetReady() {
        // Engine start must mark the engine ready, load resources with productId driver and copy
        // that id into ProductInfo.
        delegate.onEngineInitialized(1);
        assertTrue(AjxInit.engineReady && "driver".equals(SaasResourceLoader.resources.optString("productId")));
        assertEquals("driver", ProductInfo.getProductId());
        // A later engine start must keep a product id that is already set.
        ProductInfo.setProductId("other");
        delegate.onEngineInitialized(1);
        assertEquals("other", ProductInfo.getProductId());
        AjxServiceContext service = new AjxServiceContext();
        // A service context must resolve logService to a ModuleLog built from the delegate's
        // module class name.
        delegate.onAjxContextCreate(service);
        assertTrue(Ajx.getInstance().getModuleIns(service, "logService") instanceof ModuleLog);
        // A non-service context, here a lambda, must set pageContextCreated.
        delegate.onAjxContextCreate(info -> { });
        assertTrue(AjxInit.pageContextCreated && delegate.hasModuleRegistered("logService", ModuleLog.class));
        CloudConfigManager.getInstance().update("mode", "a");
        assertEquals("a", delegate.getCloudConfig("mode"));
        // Reading the same key twice must register only one listener for it.
        delegate.getCloudConfig("mode");
        assertEquals(1, CloudConfigManager.getInstance().listeners.get("mode").size());
        // The listener copies later cloud values into sp_util, and a key missing from cloud config
        // is read from sp_util.
        CloudConfigManager.getInstance().update("mode", "b");
        SpUtil.putString(app, "stored", "c");
        assertEquals("b c", SpUtil.getString(app, "mode") + " " + delegate.getCloudConfig("stored"));
    }

    @Test
    public void viewLayersGoOnTheActiveTopPageAndPagesOpen() {
        BasePage page = Robolectric.setupActivity(BasePage.class);
        // Both adds use id l1; child 0 must still be the dialog layer.
        delegate.onAddAjx3ViewLayer("dialog", "l1", null, 0);
        delegate.onAddAjx3ViewLayer("other", "l1", null, 0);
        AjxView layer = (AjxView) contentOf(page).getChildAt(0);
        assertEquals("dialog", layer.url);
        // Back, then removal, must destroy the layer and empty the page's container.
        layer.backCallback.back();
        delegate.onRemoveAjx3ViewLayer("l1");
        assertTrue(layer.destroyed && contentOf(page).getChildCount() == 0);
        // Opening a page records its open time and starts a BasePage for it.
        delegate.onJsServiceOpenPage(0, "path://o", "Order", null, "home", "", "", "", 0);
        assertTrue(PerfTracker.getInstance().pageOpenTimes.containsKey("path://o"));
        // The started intent must carry the title and url into the new page.
        BasePage opened = Robolectric.buildActivity(BasePage.class, shadowOf(app).getNextStartedActivity()).create().get();
        assertEquals("Order path://o", opened.getTitle() + " " + ((AjxView) contentOf(opened)).url);
        // The opened page is created but not resumed, and l2 must not end up in ajxViews.
        delegate.onAddAjx3ViewLayer("dialog", "l2", null, 0);
        assertTrue(delegate.ajxViews.isEmpty());
    }

    @Test
    public void errorsAndPrintsAreReportedAndLogged() {
        delegate.onAjxFileOpenFailed(5, "gone");
        delegate.onAjxFileReadFailed("a.js", "bad");
        AjxServiceContext context = new AjxServiceContext();
        delegate.onRuntimeException(context, 3, "p.js", "boom");
        // The exception with a null context must appear in no ajx log line.
        delegate.onRuntimeException(null, 4, "q.js", "lost");
        delegate.onJsPrint("", "js", "hello");
        assertEquals("[ajx openFailed 5, ajx readFailed a.js bad, ajx jsError 3 p.js boom]", logs("ajx "));
        assertEquals("boom [js hello]", context.runtimeException + " " + logs("js"));
        // A read failure also reaches the engine's own log under tag ajx.
        assertEquals("Error: load ajx resource error: a.js", ShadowLog.getLogsForTag("ajx").get(0).msg);
        Robolectric.setupActivity(BasePage.class);
        // With debug on and an activity shown, an open failure must also raise an alert with code
        // and message.
        DebugConfig.debug = true;
        delegate.onAjxFileOpenFailed(5, "gone");
        DebugConfig.debug = false;
        assertEquals("errorCode = 5 , message: gone", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void loadersServeCacheFilesAndHttp() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        delegate.getAjxImageCache().set("k", bitmap);
        assertSame(bitmap, delegate.getAjxImageCache().get("k"));
        // Request handler 0 must return, for ajx_preload.js, the same text getPreLoadJs gives.
        assertEquals(delegate.getPreLoadJs(), new String(delegate.getRequestHandlers().get(0).load("path://ajx_preload.js")));
        // Port 0 makes the system pick a free port; every path answers with three zero bytes.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 3);
            exchange.getResponseBody().write(new byte[3]);
            exchange.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        assertEquals(3, delegate.getPicassoImageDownloader().load(url).length);
        CompletableFuture<byte[]> loaded = new CompletableFuture<>();
        // The HTTP load action answers through a callback, so the result is awaited up to five
        // seconds.
        delegate.getAjxHttpLoadAction().load(url, loaded::complete);
        assertEquals(3, loaded.get(5, TimeUnit.SECONDS).length);
        server.stop(0);
    }

    @Test
    public void audioReachesEveryConsumerAndStopsPastItsDuration() throws Exception {
        AudioRecordManager manager = AudioRecordManager.getInstance();
        // A new manager reports timed out; markActive flips it to interrupted and not timed out.
        assertTrue(manager.isTimedOut());
        manager.markActive(true);
        assertTrue(manager.isInterrupted() && !manager.isTimedOut());
        // The listener is added twice and start is called twice; events must still hold one start
        // id and one stop id.
        manager.addDataListener(this);
        manager.addDataListener(this);
        manager.stop();
        manager.start(1, args -> last = (RecordData) args[0]);
        manager.start(1, null);
        manager.addPcmConsumer(this);
        manager.addPcmConsumer(this);
        // Frames of 10 ms with 40 ms latency; the test waits for a record holding 640 bytes of
        // PCM.
        manager.setFrameDuration(10);
        manager.setLatency(40);
        await(() -> last != null && last.pcm.length == 640);
        // A 200 ms duration limit must end the run.
        manager.setRecordDuration(200);
        await(() -> !manager.isRunning());
        // The events are copied before checking.
        List<Object> seen = new ArrayList<>(events);
        String id = RecordSession.getInstance().getId();
        assertEquals(List.of(id, id), seen.stream().filter(e -> e instanceof String).toList());
        assertTrue(seen.stream().anyMatch(e -> e instanceof byte[]));
        // From the second event on, neighbours must never be the same object, so no buffer is
        // handed twice in a row to the consumer that was added twice.
        for (int i = 2; i < seen.size(); i++) {
            assertNotSame(seen.get(i - 1), seen.get(i));
        }
    }
}
