package com.lanvovex.assetdownloader;

/**
 * Why a download failed. The cause is kept whole, so callers can tell a full disk (an IOException
 * caused by ENOSPC) from a network fault; an HTTP error status comes as an IOException naming the
 * status.
 */
public class Error {

    private final Exception connectionException;

    public Error(Exception connectionException) {
        this.connectionException = connectionException;
    }

    public Exception getConnectionException() {
        return connectionException;
    }
}
