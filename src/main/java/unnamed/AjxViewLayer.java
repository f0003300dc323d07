/*
 * Wraps one AjxView that loads a module with initial data; BasePage attaches and detaches its
 * view, and destroy releases it.
 */
package unnamed;

import android.content.Context;

import com.autonavi.minimap.ajx3.widget.AjxView;

class AjxViewLayer {
    private final AjxView view;

    AjxViewLayer(Context context, String moduleName, String ajxId, Object initData) {
        view = new AjxView(context);
        view.load(moduleName, initData);
    }

    AjxView getView() { return view; }
    void destroy() { view.destroy(); }
}
