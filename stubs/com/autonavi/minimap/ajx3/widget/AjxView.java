// Stand-in for the script engine's view: it renders nothing.
package com.autonavi.minimap.ajx3.widget;

public class AjxView extends android.widget.FrameLayout {
    public interface BackCallback { void back(); }
    public String url;
    public Object data;
    public BackCallback backCallback;
    public boolean destroyed;
    public AjxView(android.content.Context context) { super(context); }
    public void load(String u, Object d) { url = u; data = d; }
    public void setBackCallBack(BackCallback callback) { backCallback = callback; }
    public void destroy() { destroyed = true; }
}
