package app.infocache;

import app.database.AudioDatabase;

/** The reciters' download records that CacheHolderFactory builds for kinds other than 0. */
public final class InfoCache {
    public final AudioDatabase database;

    public InfoCache(AudioDatabase database) {
        this.database = database;
    }
}
