package com.lanvovex.assetdownloader;

/**
 * Settings shared by every download. With the database enabled, the partial file of a download
 * that stopped is kept, and the next download of the same url to the same file goes on from it;
 * without it, every download starts from the first byte.
 */
public class PRDownloaderConfig {

    private final boolean databaseEnabled;

    private PRDownloaderConfig(Builder builder) {
        this.databaseEnabled = builder.databaseEnabled;
    }

    public boolean isDatabaseEnabled() {
        return databaseEnabled;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {

        boolean databaseEnabled = false;

        public Builder setDatabaseEnabled(boolean databaseEnabled) {
            this.databaseEnabled = databaseEnabled;
            return this;
        }

        public PRDownloaderConfig build() {
            return new PRDownloaderConfig(this);
        }
    }
}
