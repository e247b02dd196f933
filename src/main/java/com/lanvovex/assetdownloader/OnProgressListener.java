package com.lanvovex.assetdownloader;

/**
 * Called on the main thread while bytes arrive, a few times a second at most.
 */
public interface OnProgressListener {

    void onProgress(Progress progress);
}
