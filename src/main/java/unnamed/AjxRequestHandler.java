package unnamed;

import com.autonavi.jni.ajx3.platform.ackor.AjxFileInfo;
import com.autonavi.minimap.ajx3.loader.picasso.RequestHandler;

class AjxRequestHandler extends RequestHandler {
    /**
     * A null uri is declined rather than throwing.
     */
    @Override
    public boolean canHandleRequest(String uri) { return uri != null && uri.startsWith("path://"); }

    @Override
    public byte[] load(String uri) { return AjxFileInfo.getFileDataByPath(uri); }
}
