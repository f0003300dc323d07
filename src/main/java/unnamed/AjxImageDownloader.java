/*
 * Fetches a URL's full body into memory through URL.openStream; the stream is closed even on
 * failure, and an IOException goes to the caller.
 */
package unnamed;

import com.autonavi.minimap.ajx3.loader.picasso.Downloader;

import java.io.*;
import java.net.URL;

class AjxImageDownloader implements Downloader {
    @Override
    public byte[] load(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }
}
