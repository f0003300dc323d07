/*
 * Turns a back action on an AjxView into a request to the delegate to remove the layer registered
 * under the given ajx id.
 */
package unnamed;

import com.autonavi.minimap.ajx3.widget.AjxView;

class AjxViewBackCallback implements AjxView.BackCallback {
    private final AjxDelegate delegate;
    private final String ajxId;

    AjxViewBackCallback(AjxDelegate delegate, String ajxId, BasePage page) {
        this.delegate = delegate;
        this.ajxId = ajxId;
    }

    @Override
    public void back() { delegate.onRemoveAjx3ViewLayer(ajxId); }
}
