package app.translations;

import android.content.Context;

import app.api.ApiClient;
import app.storage.DownloadManager2;

import filter.ItemFilter;

import loader.QuranPageLoader;

/** The translations repository as ServiceFactory kind 3 builds it. */
public final class TranslationRepository {
    public final Context context;
    public final ApiClient client;
    public final QuranPageLoader loader;
    public final ItemFilter filter;
    public final DownloadManager2 manager;

    public TranslationRepository(Context context, ApiClient client, QuranPageLoader loader, ItemFilter filter, DownloadManager2 manager) {
        this.context = context;
        this.client = client;
        this.loader = loader;
        this.filter = filter;
        this.manager = manager;
    }
}
