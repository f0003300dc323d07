/*
 * Activity that shows one AjxView page. It takes the title and url extras set by PageRouter, loads
 * the url with all the intent extras, and lets view layers be stacked onto the page view.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.autonavi.minimap.ajx3.widget.AjxView;

public class BasePage extends Activity {
    private AjxView pageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        pageView = new AjxView(this);
        pageView.load(getIntent().getStringExtra("url"), getIntent().getExtras());
        setContentView(pageView);
    }

    Context getContext() { return this; }
    /**
     * Works only after onCreate, which creates pageView.
     */
    void addViewLayer(AjxViewLayer layer) { pageView.addView(layer.getView()); }
    void removeViewLayer(AjxViewLayer layer) { pageView.removeView(layer.getView()); }
}
