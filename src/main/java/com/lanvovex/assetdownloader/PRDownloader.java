package com.lanvovex.assetdownloader;

import android.content.Context;

import com.lanvovex.assetdownloader.internal.DownloadRequestQueue;
import com.lanvovex.assetdownloader.request.DownloadRequestBuilder;

/**
 * Entry point of the downloader: files are fetched over HTTP on worker threads and written to
 * dirPath/fileName, and the listeners of each request hear about it on the main thread.
 */
public final class PRDownloader {

    private PRDownloader() {
    }

    /**
     * May be called again: the later config replaces the earlier one for downloads started after.
     */
    public static void initialize(Context context, PRDownloaderConfig config) {
        DownloadRequestQueue.getInstance().initialize(context, config);
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    /**
     * Stops every queued and running download; none of them calls its listeners afterwards.
     */
    public static void cancelAll() {
        DownloadRequestQueue.getInstance().cancelAll();
    }
}
