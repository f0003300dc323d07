package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.autonavi.minimap.ajx3.Ajx;
import com.autonavi.minimap.ajx3.bean.TimeLineData;
import com.autonavi.minimap.ajx3.context.AjxServiceContext;
import com.autonavi.minimap.ajx3.loader.picasso.RequestHandler;
import com.autonavi.minimap.ajx3.widget.AjxView;
import com.bailongma.ajx3.modules.ModuleLog;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AjxDelegateTest {
    final Application app = RuntimeEnvironment.getApplication();
    final AjxDelegate delegate = (AjxDelegate) Ajx.getInstance().listener;

    static AjxView pageView(BasePage page) {
        return (AjxView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void engineReadyStoresTheBundledSaasConfigOnce() {
        AjxInit.engineReady = false;
        delegate.onEngineInitialized(1);
        assertTrue(AjxInit.engineReady && PerfTracker.getInstance().engineInitTime > 0);
        assertEquals("driver", new SpStore(SpStore.Name.save_mult_cp).getString("productId", null));
        assertEquals("driver", ProductInfo.getProductId());
        assertEquals("driver", SaasResourceLoader.resources.optString("productId"));
        ProductInfo.setProductId("other");
        delegate.onEngineInitialized(1);
        assertEquals("other", ProductInfo.getProductId());
    }

    @Test
    public void contextsGetTheirModules() {
        AjxServiceContext service = new AjxServiceContext();
        delegate.onAjxContextCreate(service);
        Object log = Ajx.getInstance().getModuleIns(service, "logService");
        assertTrue(log instanceof ModuleLog);
        assertSame(log, Ajx.getInstance().getModuleIns(service, "logService"));
        assertTrue(delegate.hasModuleRegistered("logService", ModuleLog.class));
        assertFalse(delegate.hasModuleRegistered("ajx.app", ModuleLog.class));
        AjxInit.pageContextCreated = false;
        delegate.onAjxContextCreate(info -> { });
        assertTrue(AjxInit.pageContextCreated);
    }

    @Test
    public void cloudConfigIsStoredAndFollowed() {
        CloudConfigManager.getInstance().update("driver_mode", "a");
        assertEquals("a", delegate.getCloudConfig("driver_mode"));
        CloudConfigManager.getInstance().update("driver_mode", "b");
        assertEquals("b", SpUtil.getString(app, "driver_mode"));
        SpUtil.putString(app, "stored_only", "c");
        assertEquals("c", delegate.getCloudConfig("stored_only"));
    }

    @Test
    public void viewLayersGoOnTheActiveTopPage() {
        ActivityController<BasePage> page = Robolectric.buildActivity(BasePage.class, new Intent().putExtra("url", "path://p")).setup();
        AjxView pageView = pageView(page.get());
        delegate.onAddAjx3ViewLayer("dialog", "l1", "data", 0);
        AjxViewLayer layer = delegate.ajxViews.get("l1");
        delegate.onAddAjx3ViewLayer("other", "l1", "data", 0);
        assertSame(layer, delegate.ajxViews.get("l1"));
        assertEquals("dialog", layer.getView().url);
        assertSame(layer.getView(), pageView.getChildAt(0));
        layer.getView().backCallback.back();
        assertTrue(layer.getView().destroyed);
        assertEquals(0, pageView.getChildCount());
        delegate.onRemoveAjx3ViewLayer("l1");
        page.pause();
        delegate.onAddAjx3ViewLayer("dialog", "l2", "data", 0);
        assertTrue(delegate.ajxViews.isEmpty());
    }

    @Test
    public void openPageStartsBasePage() {
        delegate.onJsServiceOpenPage(0, "path://order", "Order", null, "home", "", "", "", 0);
        assertTrue(PerfTracker.getInstance().pageOpenTimes.containsKey("path://order"));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(BasePage.class.getName(), started.getComponent().getClassName());
        assertEquals("Order", started.getStringExtra("title"));
        assertEquals("path://order", pageView(Robolectric.buildActivity(BasePage.class, started).setup().get()).url);
    }

    @Test
    public void fileErrorsReportInReleaseAndShowADialogInDebug() {
        delegate.onAjxFileOpenFailed(5, "gone");
        delegate.onAjxFileReadFailed("a.js", "bad");
        assertTrue(StartTest.logs().containsAll(List.of("ajx openFailed 5", "ajx readFailed a.js bad")));
        assertEquals("Error: load ajx resource error: a.js", ShadowLog.getLogsForTag("ajx").get(0).msg);
        Robolectric.setupActivity(BasePage.class);
        DebugConfig.debug = true;
        try {
            delegate.onAjxFileOpenFailed(5, "gone");
        } finally {
            DebugConfig.debug = false;
        }
        assertEquals("errorCode = 5 , message: gone", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void runtimeExceptionsMarkTheContextAndReachItsLogModule() {
        AjxServiceContext context = new AjxServiceContext();
        delegate.onRuntimeException(context, 3, "page.js", "boom");
        delegate.onRuntimeException(null, 4, "other.js", "lost");
        assertEquals("boom", context.runtimeException);
        assertTrue(StartTest.logs().contains("ajx jsError 3 page.js boom"));
        assertFalse(StartTest.logs().stream().anyMatch(line -> line.startsWith("ajx jsError 4")));
    }

    @Test
    public void printsTimelinesAndTrackingAreLogged() {
        delegate.onJsPrint("", "js", "hello");
        TimeLineData timeLine = new TimeLineData();
        timeLine.url = "path://p";
        delegate.onRelease(timeLine);
        View view = new View(app);
        view.setId(android.R.id.content);
        delegate.trackViewOnClick(view);
        delegate.trackScrollStopMoving(view);
        assertTrue(StartTest.logs().containsAll(List.of("js hello", "timeline 1 path://p 0 0", "track click content", "track scrollStop content")));
    }

    @Test
    public void loadersServeCacheFilesAndHttp() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        delegate.getAjxImageCache().set("k", bitmap);
        assertSame(bitmap, delegate.getAjxImageCache().get("k"));
        List<RequestHandler> handlers = delegate.getRequestHandlers();
        assertNotSame(handlers, delegate.getRequestHandlers());
        assertTrue(handlers.get(0).canHandleRequest("path://ajx_preload.js"));
        assertEquals(delegate.getPreLoadJs(), new String(handlers.get(0).load("path://ajx_preload.js")));
        assertNull(handlers.get(0).load("path://missing.js"));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/img", exchange -> {
            exchange.sendResponseHeaders(200, 3);
            exchange.getResponseBody().write(new byte[]{1, 2, 3});
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/img";
            assertEquals(3, delegate.getPicassoImageDownloader().load(url).length);
            CompletableFuture<byte[]> loaded = new CompletableFuture<>();
            delegate.getAjxHttpLoadAction().load(url, loaded::complete);
            assertEquals(3, loaded.get(5, TimeUnit.SECONDS).length);
        } finally {
            server.stop(0);
        }
    }
}
