// Stand-in for the script engine's HTTP load type.
package com.autonavi.minimap.ajx3.loader.action;

public abstract class AjxHttpLoadAction {
    public interface Callback { void onResult(byte[] data); }
    public abstract void load(String url, Callback callback);
}
