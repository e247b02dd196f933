/*
 * Runs started downloads on a fixed pool of PARALLEL_DOWNLOADS workers and keeps the set of
 * requests not yet finished, so cancelAll can reach them. add pairs each request with a rising
 * sequence number and the config current at that moment. DownloadTask calls finish when its run
 * ends, and a request's deliver calls come back through postOnMain.
 */
package com.lanvovex.assetdownloader.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lanvovex.assetdownloader.PRDownloaderConfig;
import com.lanvovex.assetdownloader.request.DownloadRequest;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Holds the started requests and the workers that run them. A few run side by side, so one slow
 * file does not hold back the small assets queued behind it.
 */
public final class DownloadRequestQueue {

    private static final int PARALLEL_DOWNLOADS = 3;
    private static final DownloadRequestQueue INSTANCE = new DownloadRequestQueue();

    private final Set<DownloadRequest> activeRequests = ConcurrentHashMap.newKeySet();
    private final AtomicLong sequence = new AtomicLong();
    /**
     * Core and maximum size are equal, so idle workers are never dropped; once all three are busy,
     * waiting tasks leave the PriorityBlockingQueue in DownloadTask.compareTo order.
     */
    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(
            PARALLEL_DOWNLOADS, PARALLEL_DOWNLOADS, 0L, TimeUnit.MILLISECONDS,
            new PriorityBlockingQueue<>());
    private volatile PRDownloaderConfig config = PRDownloaderConfig.newBuilder().build();
    private volatile Handler mainHandler = new Handler(Looper.getMainLooper());

    private DownloadRequestQueue() {
    }

    public static DownloadRequestQueue getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, PRDownloaderConfig config) {
        this.config = config;
        this.mainHandler = new Handler(context.getMainLooper());
    }

    public PRDownloaderConfig getConfig() {
        return config;
    }

    public void add(DownloadRequest request) {
        activeRequests.add(request);
        // The config is read here, so a later initialize does not change a task that is already
        // queued.
        executor.execute(new DownloadTask(request, sequence.incrementAndGet(), config));
    }

    public void finish(DownloadRequest request) {
        activeRequests.remove(request);
    }

    /**
     * Each request only gets its flag set: a queued task still runs, sees the flag and ends, and a
     * running one stops at its next chunk. The set is cleared here, so a later finish finds
     * nothing to remove.
     */
    public void cancelAll() {
        for (DownloadRequest request : activeRequests) {
            request.cancel();
        }
        activeRequests.clear();
    }

    public void postOnMain(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
