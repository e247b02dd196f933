/*
 * Holds the settings of one download, fixed at construction, together with its listeners, which
 * are set before start queues the request. A worker reads the getters and isCancelled, then calls
 * the deliver methods. Each deliver method posts a runnable through the queue's main handler, and
 * that runnable checks the cancelled flag and the listener when it runs, not when it was posted.
 */
package com.lanvovex.assetdownloader.request;

import com.lanvovex.assetdownloader.Error;
import com.lanvovex.assetdownloader.OnDownloadListener;
import com.lanvovex.assetdownloader.OnProgressListener;
import com.lanvovex.assetdownloader.OnStartOrResumeListener;
import com.lanvovex.assetdownloader.Priority;
import com.lanvovex.assetdownloader.Progress;
import com.lanvovex.assetdownloader.internal.DownloadRequestQueue;

import java.util.HashMap;
import java.util.List;

/**
 * One download, built from a DownloadRequestBuilder. The deliver methods run on a worker thread
 * and hand the event to the main thread, where a request cancelled in the meantime drops it.
 */
public class DownloadRequest {

    private final String url;
    private final String dirPath;
    private final String fileName;
    private final Priority priority;
    private final String userAgent;
    private final Object tag;
    /**
     * The builder's map is stored as given; DownloadTask sends each value of each key as its own
     * request header.
     */
    private final HashMap<String, List<String>> headerMap;
    private final int readTimeout;
    private final int connectTimeout;
    /**
     * Same url, folder and file give the same id, so a kept partial file is found again by it.
     */
    private final int downloadId;

    private OnStartOrResumeListener onStartOrResumeListener;
    private OnProgressListener onProgressListener;
    private OnDownloadListener onDownloadListener;
    /**
     * Volatile because cancel is called on one thread, while the flag is read by the worker loop
     * and by the main-thread runnables.
     */
    private volatile boolean cancelled = false;

    DownloadRequest(DownloadRequestBuilder builder) {
        url = builder.url;
        dirPath = builder.dirPath;
        fileName = builder.fileName;
        priority = builder.priority;
        userAgent = builder.userAgent;
        tag = builder.tag;
        headerMap = builder.headerMap;
        readTimeout = builder.readTimeout;
        connectTimeout = builder.connectTimeout;
        // The three parts are joined with the file separator before hashing, so the id comes only
        // from these strings; priority, headers and timeouts play no part.
        downloadId = (url + java.io.File.separator + dirPath + java.io.File.separator + fileName).hashCode();
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        onStartOrResumeListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
        return this;
    }

    /**
     * Queues the download and returns its id.
     */
    public int start(OnDownloadListener listener) {
        // Set before add, since a worker may begin as soon as the task is queued.
        onDownloadListener = listener;
        DownloadRequestQueue.getInstance().add(this);
        return downloadId;
    }

    public void cancel() {
        // Does not take the request off the queue; the worker sees the flag at its next check, and
        // the posted runnables drop their events.
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public String getUrl() {
        return url;
    }

    public String getDirPath() {
        return dirPath;
    }

    public String getFileName() {
        return fileName;
    }

    public Priority getPriority() {
        return priority;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public Object getTag() {
        return tag;
    }

    public HashMap<String, List<String>> getHeaders() {
        return headerMap;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public int getDownloadId() {
        return downloadId;
    }

    public void deliverStartOrResume() {
        DownloadRequestQueue.getInstance().postOnMain(() -> {
            // A null listener is allowed; the event is then dropped without effect.
            if (!cancelled && onStartOrResumeListener != null) {
                onStartOrResumeListener.onStartOrResume();
            }
        });
    }

    public void deliverProgress(Progress progress) {
        DownloadRequestQueue.getInstance().postOnMain(() -> {
            if (!cancelled && onProgressListener != null) {
                onProgressListener.onProgress(progress);
            }
        });
    }

    public void deliverSuccess() {
        DownloadRequestQueue.getInstance().postOnMain(() -> {
            if (!cancelled && onDownloadListener != null) {
                onDownloadListener.onDownloadComplete();
            }
        });
    }

    public void deliverError(Error error) {
        DownloadRequestQueue.getInstance().postOnMain(() -> {
            if (!cancelled && onDownloadListener != null) {
                onDownloadListener.onError(error);
            }
        });
    }
}
