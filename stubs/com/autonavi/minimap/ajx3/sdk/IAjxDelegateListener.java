// Stand-in for the script engine's delegate type.
package com.autonavi.minimap.ajx3.sdk;

import android.view.View;

import com.autonavi.minimap.ajx3.context.IAjxContext;
import com.autonavi.minimap.ajx3.loader.picasso.*;

public interface IAjxDelegateListener {
    void onEngineInitialized(int state);
    void actionLogV2(String page, String action, org.json.JSONObject params);
    void fullEventDispatch(IAjxContext context, String event);
    com.autonavi.minimap.ajx3.loader.action.AjxHttpLoadAction getAjxHttpLoadAction();
    Cache getAjxImageCache();
    com.autonavi.minimap.ajx3.loader.AjxLoadExecutor getAjxImageLoadExecutor();
    String getCloudConfig(String key);
    String getModuleClassName(String moduleName);
    Downloader getPicassoImageDownloader();
    String getPreLoadJs();
    java.util.List<RequestHandler> getRequestHandlers();
    boolean hasModuleRegistered(String moduleName, Class moduleClass);
    void modulesCall(IAjxContext context, String module, int type, String method, String args, Object... extras);
    void onAddAjx3ViewLayer(String moduleName, String ajxId, Object initData, long wrapId);
    void onAjxContextCreate(IAjxContext context);
    void onAjxFileOpenFailed(int errorCode, String msg);
    void onAjxFileReadFailed(String fileName, String msg);
    void onJsPrint(String flag, String tag, String value);
    void onJsServiceOpenPage(int flag, String pageUrl, String title, Object info, String from, String subPos, String extra, String controller, long time);
    void onRelease(com.autonavi.minimap.ajx3.bean.TimeLineData timeLineData);
    void onRemoveAjx3ViewLayer(String ajxId);
    void onRuntimeException(IAjxContext context, int exceptionType, String url, String info);
    void trackScrollStopMoving(View view);
    void trackViewOnClick(View view);
}
