/*
 * A Dagger factory that hands out a TranslationApi built around the lazily held list adapter.
 */
package network;

import api.TranslationApi;
import dagger.internal.Factory;
import kotlin.Lazy;

/** Provides the translations server's API over the list adapter. */
public final class TranslationApiFactory implements Factory {
    public final Lazy translationListAdapter;

    public TranslationApiFactory(Lazy translationListAdapter) {
        this.translationListAdapter = translationListAdapter;
    }

    @Override
    public Object get() {
        // Nothing is cached, so every get call builds a new instance.
        return new TranslationApi(translationListAdapter);
    }
}
