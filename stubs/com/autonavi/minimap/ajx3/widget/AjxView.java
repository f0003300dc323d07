// Stand-in for the script engine's view: keeps what it is told; it renders nothing.
package com.autonavi.minimap.ajx3.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class AjxView extends FrameLayout {
    public interface BackCallback { void back(); }
    public String url;
    public Object data;
    public BackCallback backCallback;
    public boolean destroyed;
    public AjxView(Context context) { super(context); }
    public void load(String u, Object d) { url = u; data = d; }
    public void setBackCallBack(BackCallback callback) { backCallback = callback; }
    public void destroy() { destroyed = true; }
}
