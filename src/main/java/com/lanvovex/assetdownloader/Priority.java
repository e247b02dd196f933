package com.lanvovex.assetdownloader;

/**
 * Order in which queued downloads get a free worker; requests of the same priority keep the order
 * in which they were started.
 */
public enum Priority {
    LOW,
    MEDIUM,
    HIGH
}
