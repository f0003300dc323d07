package unnamed;

import android.content.Context;

import com.autonavi.minimap.ajx3.widget.AjxView;

public class AjxViewLayer {
    private final AjxView view;

    public AjxViewLayer(Context context, String moduleName, String ajxId, Object initData) {
        view = new AjxView(context);
        view.load(moduleName, initData);
    }

    public AjxView getView() { return view; }
    public void destroy() { view.destroy(); }
}
