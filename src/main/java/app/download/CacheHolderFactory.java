/*
 * Dagger factory that wraps the AudioDatabase from one provider in a holder chosen by kind: kind 0
 * yields a CacheHolder and any other kind an InfoCache. The provided database is null-checked on
 * each get.
 */
package app.download;

import app.infocache.InfoCache;
import app.database.AudioDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class CacheHolderFactory implements Factory {

    public final int kind;
    public final Provider infoManager;
    public CacheHolderFactory(Provider infoManager, int kind) {
        this.kind = kind;
        // Both branches do the same null check and store, so kind only matters in get.
        switch (kind) {
            case 1: {
                Intrinsics.checkNotNullParameter(infoManager, "qariDownloadInfoManager");
                this.infoManager = infoManager;
                return;
            }

            default: {
                Intrinsics.checkNotNullParameter(infoManager, "qariDownloadInfoManager");
                this.infoManager = infoManager;
                return;
            }
        }
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                Object d = infoManager.get();
                Intrinsics.checkNotNullExpressionValue(d, "get(...)");

                return new CacheHolder((AudioDatabase) d);
            }

            // Covers every kind but 0, including 1.
            default: {
                Object d = infoManager.get();
                Intrinsics.checkNotNullExpressionValue(d, "get(...)");

                return new InfoCache((AudioDatabase) d);
            }
        }
    }
}
