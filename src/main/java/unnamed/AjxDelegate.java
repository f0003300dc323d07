/*
 * Answers the Ajx engine's delegate callbacks. It hands the engine its HTTP loader, image
 * executor, cache, downloader and request handlers, and answers config and module-lookup queries.
 * View layers that scripts request are created on the active top page and kept in ajxViews by
 * ajxId until removed. currentPage remembers the page that received the most recent layer, and
 * removal detaches from it. Cloud config reads go through to a local copy kept by SpUtil. Open and
 * read failures show a dialog in debug builds and are reported otherwise.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.autonavi.amap.app.AMapAppGlobal;
import com.autonavi.common.imageloader.ImageLoader;
import com.autonavi.jni.ajx3.log.LogManager;
import com.autonavi.jni.ajx3.platform.ackor.AjxFileInfo;
import com.autonavi.minimap.ajx3.Ajx;
import com.autonavi.minimap.ajx3.bean.TimeLineData;
import com.autonavi.minimap.ajx3.context.AjxServiceContext;
import com.autonavi.minimap.ajx3.context.IAjxContext;
import com.autonavi.minimap.ajx3.loader.AjxLoadExecutor;
import com.autonavi.minimap.ajx3.loader.action.AjxHttpLoadAction;
import com.autonavi.minimap.ajx3.loader.picasso.Cache;
import com.autonavi.minimap.ajx3.loader.picasso.Downloader;
import com.autonavi.minimap.ajx3.loader.picasso.RequestHandler;
import com.autonavi.minimap.ajx3.sdk.IAjxDelegateListener;
import com.bailongma.ajx3.modules.ModuleLog;
import com.bailongma.ajx3.utils.ModuleWhiteList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public final class AjxDelegate implements IAjxDelegateListener {
    /**
     * Layers live here from onAddAjx3ViewLayer until onRemoveAjx3ViewLayer, keyed by ajxId; at
     * most one layer exists per id.
     */
    public final HashMap<String, AjxViewLayer> ajxViews = new HashMap<>();
    public final AjxImageLoadExecutor imageLoadExecutor = new AjxImageLoadExecutor();
    /**
     * The loader is built around the same executor that getAjxImageLoadExecutor returns, so HTTP
     * image loads and engine image loads share it.
     */
    public final AjxHttpLoader httpLoadAction = new AjxHttpLoader(imageLoadExecutor);
    /**
     * Overwritten each time a layer is added; removal detaches layers from whichever page this
     * holds at that moment.
     */
    public BasePage currentPage = null;
    /**
     * A concurrent key set, so add() is an atomic check-and-insert even when getCloudConfig is
     * called from several threads.
     */
    private final java.util.Set<String> listenedKeys = java.util.concurrent.ConcurrentHashMap.newKeySet();

    /**
     * Returns the live map itself, so callers see and affect the delegate's own entries.
     */
    public static HashMap getAjxViews(AjxDelegate delegate) {
        return delegate.ajxViews;
    }

    @Override
    public void onEngineInitialized(int state) {
        PerfTracker.getInstance().setEngineInitTime(System.currentTimeMillis());
        AjxInit.onEngineReady();
        // Runs only in SaaS mode when no local config exists. It then parses the bundled
        // const_app.json, reloads resources and restores the saved product id, which is empty if
        // none was stored.
        if (SaasHelper.isSaasMode() && !SaasCache.hasLocalConfig(AMapAppGlobal.getApplication())) {
            String path = "path://ajx_bundle_driver_resource/saas/const/const_app.json";
            byte[] buffer = AjxFileInfo.getFileDataByPath(path);
            String json = new String(buffer);
            AppLog.getInstance().print("AjxInit onEngineInitialized reAnalysisJson sassJson:" + json, null);
            SaasConfigManager.getInstance().parseConfig(json, "onEngineInitialized");
            SaasResourceLoader.reload();
            ProductInfo.setProductId(new SpStore(SpStore.Name.save_mult_cp).getString("productId", ""));
        }
    }

    @Override
    public void actionLogV2(String page, String action, JSONObject params) {
        // do nothing.
    }

    @Override
    public void fullEventDispatch(IAjxContext context, String event) {
        // do nothing.
    }

    @Override
    public AjxHttpLoadAction getAjxHttpLoadAction() {
        return httpLoadAction;
    }

    @Override
    public Cache getAjxImageCache() {
        // Each call wraps the image loader's memory cache in a new AjxImageCache.
        return new AjxImageCache(ImageLoader.with(AMapAppGlobal.getApplication()).getMemoryCache());
    }

    @Override
    public AjxLoadExecutor getAjxImageLoadExecutor() {
        return imageLoadExecutor;
    }

    @Override
    public String getCloudConfig(final String key) {
        // A non-null remote value wins and is persisted. When the remote value is null, the last
        // persisted value is returned instead. Example: a first call sees "x" and stores it; a
        // later call that gets null returns "x".
        String value = CloudConfigManager.getInstance().getConfig(key);
        if (value != null) {
            SpUtil.putString(AMapAppGlobal.getApplication(), key, value);
        } else {
            value = SpUtil.getString(AMapAppGlobal.getApplication(), key);
        }
        // A listener is registered once per key. It keeps the stored copy in step with later
        // changes to this key.
        if (listenedKeys.add(key)) {
            // The listener only updates the stored copy; the value this call returns is unchanged,
            // and the next call picks up the new one.
            CloudConfigManager.getInstance().addListener(key, new CloudConfigListener() {
                @Override
                public void onConfigChanged(int code, String newValue) {
                    SpUtil.putString(AMapAppGlobal.getApplication(), key, newValue);
                }
            });
        }
        return value;
    }

    @Override
    public String getModuleClassName(String moduleName) {
        return ModuleWhiteList.getClassName(moduleName);
    }

    @Override
    public Downloader getPicassoImageDownloader() {
        return new AjxImageDownloader();
    }

    @Override
    public String getPreLoadJs() {
        return RuntimeJsLoader.preloadJs;
    }

    @NonNull
    @Override
    public List<RequestHandler> getRequestHandlers() {
        // A new list holding a single AjxRequestHandler is built on every call.
        List<RequestHandler> requestHandlers = new ArrayList<>();
        requestHandlers.add(new AjxRequestHandler());
        return requestHandlers;
    }

    @Override
    public boolean hasModuleRegistered(String moduleName, Class moduleClass) {
        return ModuleWhiteList.check(moduleName, moduleClass);
    }

    @Override
    public void modulesCall(IAjxContext context, String module, int type, String method, String args, Object... extras) {
        // do nothing.
    }

    @Override
    public void onAddAjx3ViewLayer(final String moduleName, final String ajxId, final Object initData, long wrapId) {
        // The request is dropped when there is no top page or it is not active. A repeated ajxId
        // keeps the existing layer and ignores the new initData, but currentPage is still updated.
        final BasePage topPage = PageManager.getTopPage();
        if (topPage != null && PageManager.isTopPageActive()) {
            currentPage = topPage;
            AjxViewLayer view = ajxViews.get(ajxId);
            if (view == null) {
                AjxViewLayer layer = new AjxViewLayer(topPage.getContext(), moduleName, ajxId, initData);
                // The back callback receives this delegate, the id and the owning page, so it can
                // act on this exact layer.
                layer.getView().setBackCallBack(new AjxViewBackCallback(this, ajxId, topPage));
                topPage.addViewLayer(layer);
                ajxViews.put(ajxId, layer);
            }
        }
    }

    @Override
    public void onAjxContextCreate(IAjxContext context) {
        // Service contexts get the ajx.app and logService modules instantiated up front; every
        // other context counts as a page context.
        if (context instanceof AjxServiceContext) {
            Ajx.getInstance().getModuleIns(context, "ajx.app");
            Ajx.getInstance().getModuleIns(context, "logService");
        } else {
            AjxInit.onPageContextCreate();
        }
    }

    @Override
    public void onAjxFileOpenFailed(int errorCode, String msg) {
        // Release builds report only the error code and drop msg; debug builds show both in a
        // dialog.
        if (!DebugConfig.debug) {
            ErrorReporter.reportOpenFailed(errorCode);
            return;
        }
        String title = "Error: open ajx error! ";
        String detail = "errorCode = " + errorCode + " , message: " + msg;
        ErrorDialog.show(title, detail);
    }

    @Override
    public void onAjxFileReadFailed(String fileName, String msg) {
        if (!DebugConfig.debug) {
            // Besides reporting, release builds also write the failing file name to the JS error
            // log.
            ErrorReporter.reportReadFailed(fileName, msg);
            LogManager.jsErrorLog("Error: load ajx resource error: " + fileName);
            return;
        }
        ErrorDialog.show("Error: load ajx resource error!", "filename = " + fileName + " \n " + msg);
    }

    @Override
    public void onJsPrint(String flag, String tag, String value) {
        AppLog.getInstance().print(tag, value);
    }

    @Override
    public void onJsServiceOpenPage(int flag, String pageUrl, String title, Object info, String from, String subPos, String extra, String controller, long time) {
        // The timestamp is taken before routing, so it marks when the open request arrived, not
        // when the page finished opening.
        long loadingEndTs = System.currentTimeMillis();
        PerfTracker.getInstance().setPageOpenTime(pageUrl, loadingEndTs);
        PageRouter.openPage(pageUrl, title, info, from, subPos, extra, controller);
    }

    @Override
    public void onRelease(TimeLineData timeLineData) {
        TimeLineReporter.report(timeLineData, 1);
    }

    @Override
    public void onRemoveAjx3ViewLayer(final String ajxId) {
        // The entry is removed first, so a repeated call for the same id finds nothing and does
        // nothing. The layer is destroyed before it is detached from the page.
        AjxViewLayer layer = ajxViews.remove(ajxId);
        if (layer != null) {
            layer.destroy();
            if (this.currentPage != null) {
                this.currentPage.removeViewLayer(layer);
            }
        }
    }

    @Override
    public void onRuntimeException(IAjxContext context, int exceptionType, String url, String info) {
        AppLog.getInstance().print("AjxInit onRuntimeException:exType:" + exceptionType + " url" + url + " info:" + info, null);
        // The event is always logged. A null context stops here; otherwise the info is stored on
        // the context and forwarded to the logService module.
        if (context != null) {
            context.setRuntimeException(info);
        }
        if (context == null) {
            return;
        }
        try {
            // Any failure in the lookup or the cast is swallowed below, so a missing or
            // differently typed module only skips forwarding.
            ModuleLog logService = (ModuleLog) Ajx.getInstance().getModuleIns(context, "logService");
            if (logService != null) {
                logService.transJsErrorMsg(exceptionType, info, url);
            }
        } catch (Exception e) {
            // ignore
        }
    }

    @Override
    public void trackScrollStopMoving(View view) {
        TrackManager.getInstance().trackScrollStop(view);
    }

    @Override
    public void trackViewOnClick(View view) {
        TrackManager.getInstance().trackClick(view);
    }
}
