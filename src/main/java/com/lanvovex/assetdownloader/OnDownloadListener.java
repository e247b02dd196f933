package com.lanvovex.assetdownloader;

/**
 * Called once on the main thread when a download ends; a cancelled download calls neither method.
 */
public interface OnDownloadListener {

    void onDownloadComplete();

    void onError(Error error);
}
