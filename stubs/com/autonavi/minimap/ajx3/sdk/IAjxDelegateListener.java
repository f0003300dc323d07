// Stand-in for the script engine's delegate type: the calls it makes to the app.
package com.autonavi.minimap.ajx3.sdk;

import android.view.View;

import com.autonavi.minimap.ajx3.bean.TimeLineData;
import com.autonavi.minimap.ajx3.context.IAjxContext;
import com.autonavi.minimap.ajx3.loader.AjxLoadExecutor;
import com.autonavi.minimap.ajx3.loader.action.AjxHttpLoadAction;
import com.autonavi.minimap.ajx3.loader.picasso.Cache;
import com.autonavi.minimap.ajx3.loader.picasso.Downloader;
import com.autonavi.minimap.ajx3.loader.picasso.RequestHandler;

import java.util.List;

import org.json.JSONObject;

public interface IAjxDelegateListener {
    void onEngineInitialized(int state);
    void actionLogV2(String page, String action, JSONObject params);
    void fullEventDispatch(IAjxContext context, String event);
    AjxHttpLoadAction getAjxHttpLoadAction();
    Cache getAjxImageCache();
    AjxLoadExecutor getAjxImageLoadExecutor();
    String getCloudConfig(String key);
    String getModuleClassName(String moduleName);
    Downloader getPicassoImageDownloader();
    String getPreLoadJs();
    List<RequestHandler> getRequestHandlers();
    boolean hasModuleRegistered(String moduleName, Class moduleClass);
    void modulesCall(IAjxContext context, String module, int type, String method, String args, Object... extras);
    void onAddAjx3ViewLayer(String moduleName, String ajxId, Object initData, long wrapId);
    void onAjxContextCreate(IAjxContext context);
    void onAjxFileOpenFailed(int errorCode, String msg);
    void onAjxFileReadFailed(String fileName, String msg);
    void onJsPrint(String flag, String tag, String value);
    void onJsServiceOpenPage(int flag, String pageUrl, String title, Object info, String from, String subPos, String extra, String controller, long time);
    void onRelease(TimeLineData timeLineData);
    void onRemoveAjx3ViewLayer(String ajxId);
    void onRuntimeException(IAjxContext context, int exceptionType, String url, String info);
    void trackScrollStopMoving(View view);
    void trackViewOnClick(View view);
}
