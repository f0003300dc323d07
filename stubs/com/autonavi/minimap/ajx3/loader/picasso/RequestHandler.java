// Stand-in for the script engine's request handler type.
package com.autonavi.minimap.ajx3.loader.picasso;

public abstract class RequestHandler {
    public abstract boolean canHandleRequest(String uri);
    public abstract byte[] load(String uri);
}
