package network;

import api.TranslationApi;
import kotlin.Lazy;

/** Provides the translations server's API over the list adapter. */
public final class TranslationApiFactory implements i7.c_2 {
    public final Lazy translationListAdapter;

    public TranslationApiFactory(Lazy translationListAdapter) {
        this.translationListAdapter = translationListAdapter;
    }

    @Override
    public Object get() {
        return new TranslationApi(translationListAdapter);
    }
}
