package unnamed;

import com.autonavi.minimap.ajx3.loader.action.AjxHttpLoadAction;

import java.io.IOException;

public class AjxHttpLoader extends AjxHttpLoadAction {
    private final AjxImageLoadExecutor executor;
    private final AjxImageDownloader downloader = new AjxImageDownloader();

    public AjxHttpLoader(AjxImageLoadExecutor executor) { this.executor = executor; }

    @Override
    public void load(final String url, final Callback callback) {
        executor.execute(() -> {
            byte[] data = null;
            try {
                data = downloader.load(url);
            } catch (IOException e) {
                AppLog.logAction("ajx", "httpLoadFailed", url);
            }
            callback.onResult(data);
        });
    }
}
