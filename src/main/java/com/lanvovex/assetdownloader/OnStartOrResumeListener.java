package com.lanvovex.assetdownloader;

/**
 * Called on the main thread once the server has answered and bytes are about to be written, both
 * for a fresh download and for one that goes on from a kept partial file.
 */
public interface OnStartOrResumeListener {

    void onStartOrResume();
}
