/*
 * Loads a URL's bytes off the caller's thread: the download runs on the image executor, and the
 * callback receives the result on that thread.
 */
package unnamed;

import com.autonavi.minimap.ajx3.loader.action.AjxHttpLoadAction;

import java.io.IOException;

class AjxHttpLoader extends AjxHttpLoadAction {
    private final AjxImageLoadExecutor executor;
    private final AjxImageDownloader downloader = new AjxImageDownloader();

    AjxHttpLoader(AjxImageLoadExecutor executor) { this.executor = executor; }

    @Override
    public void load(String url, Callback callback) {
        executor.execute(() -> {
            byte[] data = null;
            try {
                data = downloader.load(url);
            } catch (IOException ignore) { }
            callback.onResult(data);
        });
    }
}
