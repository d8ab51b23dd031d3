package app.download;

import app.storage.AppDatabase;

/**
 * Holds one AppDatabase and is built by CacheHolderFactory when kind is 0.
 */
public final class CacheHolder {

    public final AppDatabase cache;

    public CacheHolder(AppDatabase cache) {
        this.cache = cache;
    }
}
