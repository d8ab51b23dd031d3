package app.download;

import app.database.AudioDatabase;

/**
 * Holds one AudioDatabase and is built by CacheHolderFactory when kind is 0.
 */
public final class CacheHolder {

    public final AudioDatabase cache;

    public CacheHolder(AudioDatabase cache) {
        this.cache = cache;
    }
}
