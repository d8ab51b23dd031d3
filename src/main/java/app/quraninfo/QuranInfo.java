package app.quraninfo;

import android.content.Context;

import app.api.ApiClient;
import app.core.Store;
import app.storage.AudioStorage;

/** The Quran data source as ServiceFactory's default kind builds it: path is where its files lie. */
public final class QuranInfo {
    public final Context context;
    public final ApiClient client;
    public final String path;
    public final Store store;
    public final AudioStorage manager;

    public QuranInfo(Context context, ApiClient client, String path, Store store, AudioStorage manager) {
        this.context = context;
        this.client = client;
        this.path = path;
        this.store = store;
        this.manager = manager;
    }
}
