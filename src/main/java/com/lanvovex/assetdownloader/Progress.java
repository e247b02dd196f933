package com.lanvovex.assetdownloader;

/**
 * Bytes written so far and the full size of the file. totalBytes is -1 when the server sends no
 * length.
 */
public class Progress {

    public final long currentBytes;
    public final long totalBytes;

    public Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
