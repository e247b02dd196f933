/*
 * Downloads one request on a pool worker. It opens the connection, asks only for the missing bytes
 * when a partial file is kept, writes the body into the partial file, and renames that file onto
 * the target when the body ends without a cancel. Start, progress, success and error go out
 * through the request's deliver methods, and finish on the queue is called whenever run ends.
 * Tasks that share a download id run one after another through FILE_LOCKS.
 */
package com.lanvovex.assetdownloader.internal;

import com.lanvovex.assetdownloader.Error;
import com.lanvovex.assetdownloader.PRDownloaderConfig;
import com.lanvovex.assetdownloader.Progress;
import com.lanvovex.assetdownloader.internal.stream.FileDownloadOutputStream;
import com.lanvovex.assetdownloader.internal.stream.FileDownloadRandomAccessFile;
import com.lanvovex.assetdownloader.request.DownloadRequest;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Fetches one request into a partial file beside the target and renames it to the target once
 * every byte is written, so a file under its real name is always whole.
 */
class DownloadTask implements Runnable, Comparable<DownloadTask> {

    private static final int BUFFER_SIZE = 8192;
    private static final long PROGRESS_INTERVAL_MS = 100;
    /**
     * A request started again after cancelAll waits here until the cancelled run of the same id
     * has let go of the partial file.
     */
    private static final Map<Integer, Object> FILE_LOCKS = new ConcurrentHashMap<>();

    private final DownloadRequest request;
    private final long sequence;
    private final PRDownloaderConfig config;

    DownloadTask(DownloadRequest request, long sequence, PRDownloaderConfig config) {
        this.request = request;
        this.sequence = sequence;
        this.config = config;
    }

    @Override
    public int compareTo(DownloadTask other) {
        // Higher priority sorts first: this HIGH (2) against other LOW (0) gives 0 - 2 = -2, so
        // this task leaves the queue first. Equal priorities fall back to the smaller sequence,
        // which is the earlier add.
        int byPriority = other.request.getPriority().ordinal() - request.getPriority().ordinal();
        return byPriority != 0 ? byPriority : Long.compare(sequence, other.sequence);
    }

    @Override
    public void run() {
        // One lock object per id is created once and kept, so two tasks of the same id never work
        // on the partial file at the same time.
        Object lock = FILE_LOCKS.computeIfAbsent(request.getDownloadId(), id -> new Object());
        synchronized (lock) {
            try {
                // Checked under the lock, so a task cancelled while it waited does no network or
                // file work.
                if (!request.isCancelled()) {
                    download();
                }
            } finally {
                DownloadRequestQueue.getInstance().finish(request);
            }
        }
    }

    private void download() {
        File dir = new File(request.getDirPath());
        File target = new File(dir, request.getFileName());
        // The partial name depends only on the id, so a later request with the same url, folder
        // and file finds it.
        File partial = new File(dir, request.getDownloadId() + ".temp");
        if (!config.isDatabaseEnabled()) {
            partial.delete();
        }
        HttpURLConnection connection = null;
        FileDownloadOutputStream out = null;
        try {
            dir.mkdirs();
            // Example: a kept partial of 1000 bytes makes written 1000, and the request then
            // carries Range bytes=1000-.
            long written = partial.exists() ? partial.length() : 0;
            connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
            if (request.getConnectTimeout() > 0) connection.setConnectTimeout(request.getConnectTimeout());
            if (request.getReadTimeout() > 0) connection.setReadTimeout(request.getReadTimeout());
            if (request.getUserAgent() != null) connection.setRequestProperty("User-Agent", request.getUserAgent());
            if (request.getHeaders() != null) {
                for (Map.Entry<String, List<String>> header : request.getHeaders().entrySet()) {
                    for (String value : header.getValue()) {
                        connection.addRequestProperty(header.getKey(), value);
                    }
                }
            }
            if (written > 0) {
                connection.setRequestProperty("Range", "bytes=" + written + "-");
            }
            int code = connection.getResponseCode();
            if (code >= 400) {
                // An error answer, a refused range among them, leaves no part worth keeping.
                partial.delete();
                throw new IOException("HTTP " + code + " for " + request.getUrl());
            }
            // A server that ignores the range sends the whole file again from its first byte.
            boolean resumed = code == HttpURLConnection.HTTP_PARTIAL;
            if (!resumed) written = 0;
            long length = connection.getContentLengthLong();
            // With a 206 answer the length counts only the rest: 4000 more bytes after 1000 kept
            // gives a total of 5000. A missing length gives -1.
            long total = length < 0 ? -1 : length + written;

            out = FileDownloadRandomAccessFile.create(partial);
            // Seeks past the kept bytes to append, or truncates so that bytes of an older, longer
            // partial are not left after the new body.
            if (resumed) out.seek(written); else out.setLength(0);
            request.deliverStartOrResume();

            byte[] buffer = new byte[BUFFER_SIZE];
            // Starting at 0 makes the first chunk report at once; each later report comes at least
            // PROGRESS_INTERVAL_MS after the previous one.
            long lastProgressAt = 0;
            try (InputStream in = connection.getInputStream()) {
                int read;
                // Cancellation is seen between chunks, and the partial file keeps what was written
                // up to then.
                while (!request.isCancelled() && (read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    written += read;
                    long now = System.currentTimeMillis();
                    if (now - lastProgressAt >= PROGRESS_INTERVAL_MS) {
                        lastProgressAt = now;
                        request.deliverProgress(new Progress(written, total));
                    }
                }
            }
            out.flushAndSync();
            out.close();
            out = null;
            // A cancelled run keeps its partial only with the database on, and it delivers
            // nothing.
            if (request.isCancelled()) {
                if (!config.isDatabaseEnabled()) partial.delete();
                return;
            }
            // The old target is removed first, so the rename does not have to replace an existing
            // file.
            if (target.exists()) target.delete();
            if (!partial.renameTo(target)) {
                throw new IOException("Could not move the download to " + target.getAbsolutePath());
            }
            request.deliverSuccess();
        } catch (Exception e) {
            // Closes the file when the failure came while it was still open, before the partial
            // may be deleted.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
            if (!config.isDatabaseEnabled()) partial.delete();
            request.deliverError(new Error(e));
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
