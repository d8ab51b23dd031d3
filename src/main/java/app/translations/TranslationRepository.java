/*
 * Holds the five collaborators of the translations repository. Each is set once in the constructor
 * and exposed as a public final field; the class has no behaviour of its own.
 */
package app.translations;

import android.content.Context;

import app.api.ApiClient;
import app.storage.AudioStorage;

import filter.ItemFilter;

import loader.QuranPageLoader;

/** The translations repository as ServiceFactory kind 3 builds it. */
public final class TranslationRepository {
    public final Context context;
    public final ApiClient client;
    public final QuranPageLoader loader;
    public final ItemFilter filter;
    public final AudioStorage manager;

    public TranslationRepository(Context context, ApiClient client, QuranPageLoader loader, ItemFilter filter, AudioStorage manager) {
        this.context = context;
        this.client = client;
        this.loader = loader;
        this.filter = filter;
        this.manager = manager;
    }
}
