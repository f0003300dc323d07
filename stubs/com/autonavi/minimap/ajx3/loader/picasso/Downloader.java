// Stand-in for the script engine's downloader type.
package com.autonavi.minimap.ajx3.loader.picasso;

public interface Downloader {
    byte[] load(String url) throws java.io.IOException;
}
