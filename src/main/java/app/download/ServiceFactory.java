/*
 * Dagger factory that builds one of five objects on get, chosen by kind: AudioDownloadManager for
 * 0, DownloadProgressTracker for 1, PagesPresenter for 2, TranslationRepository for 3 and
 * QuranInfo for any other value. The five provider slots change role with kind, and get casts each
 * slot to the concrete provider type that kind expects, so a slot filled with another type fails
 * with a ClassCastException. The six-argument constructor stores the slots as given; the
 * five-argument one fixes kind 0 and null-checks its inputs.
 */
package app.download;

import android.content.Context;

import app.api.ApiClient;
import app.audio.AudioServiceStarter;
import app.audio.DownloaderFactory;
import app.core.DownloadQueue;
import app.core.Store;
import app.database.AudioDatabase;
import app.injection.SwitchingProvider;
import app.pageload.PagesPresenter;
import app.progress.ProgressSaver;
import app.queue.QueueProvider;
import app.quraninfo.QuranInfo;
import app.settings.SettingsStore;
import app.storage.AudioStorage;
import app.suppliers.Supplier;
import app.tiles.TileCacheManager;
import app.tracking.DownloadProgressTracker;
import app.tracking.DownloadTracker;
import app.translations.TranslationRepository;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;

import filter.ItemFilter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

import loader.QuranPageLoader;

import model.CoordinatesModel;

import settings.QuranSettings;

import java.util.Map;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceFactory implements Factory {

    /**
     * Selects the branch in get; every value other than 0 to 3, negatives included, falls to the
     * default branch.
     */
    public final int kind;
    public final Provider contextProvider;
    public final Provider clientProvider;
    /**
     * Typed as dagger.internal.Provider, so the Supplier passed to the kind-0 constructor must be
     * one for the assignment to hold.
     */
    public final dagger.internal.Provider fileProvider;
    public final Provider cacheProvider;
    public final Factory downloaderProvider;
    public ServiceFactory(dagger.internal.Provider contextProvider, dagger.internal.Provider clientProvider, dagger.internal.Provider cacheProvider, dagger.internal.Provider fileProvider, Factory downloaderProvider, int kind) {
        this.kind = kind;
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
        this.cacheProvider = cacheProvider;
        this.fileProvider = fileProvider;
        this.downloaderProvider = downloaderProvider;
    }

    /**
     * Kind-0 constructor: each input is null-checked before it is stored, and the slot names do
     * not match the roles, for example qariDownloadInfoManager goes into contextProvider.
     */
    public ServiceFactory(Provider qariDownloadInfoManager, Provider downloadInfoStream, Supplier quranFileManager, Provider audioCacheInvalidator, DownloaderFactory downloader) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(qariDownloadInfoManager, "qariDownloadInfoManager");
        Intrinsics.checkNotNullParameter(downloadInfoStream, "downloadInfoStream");
        Intrinsics.checkNotNullParameter(quranFileManager, "quranFileManager");
        Intrinsics.checkNotNullParameter(audioCacheInvalidator, "audioCacheInvalidator");
        Intrinsics.checkNotNullParameter(downloader, "downloader");
        this.contextProvider = qariDownloadInfoManager;
        this.clientProvider = downloadInfoStream;
        this.fileProvider = quranFileManager;
        this.cacheProvider = audioCacheInvalidator;
        this.downloaderProvider = downloader;
    }

    @Override
    public final Object get() {
        // The constructors never check kind, so an unexpected kind simply builds a QuranInfo here.
        switch (kind) {
            case 0: {
                // Values from the plain Provider slots are null-checked here and below; the
                // storage and downloader values are cast without such a check.
                Object database = contextProvider.get();
                Intrinsics.checkNotNullExpressionValue(database, "get(...)");

                Object settings = clientProvider.get();
                Intrinsics.checkNotNullExpressionValue(settings, "get(...)");


                AudioStorage storage = (AudioStorage) ((Supplier) fileProvider).get();

                Object tracker = cacheProvider.get();
                Intrinsics.checkNotNullExpressionValue(tracker, "get(...)");



                AudioServiceStarter downloader = (AudioServiceStarter) ((DownloaderFactory) downloaderProvider).get();

                // The argument order differs from the slot order: database, settings, storage,
                // tracker and downloader come from contextProvider, clientProvider, fileProvider,
                // cacheProvider and downloaderProvider.
                return new AudioDownloadManager((AudioDatabase) database, (SettingsStore) settings, storage, (DownloadTracker) tracker, downloader);
            }

            case 1: {
                Object queueValue = ((QueueProvider) contextProvider).get();
                DownloadQueue queue = (DownloadQueue) queueValue;

                Object storageValue = ((SwitchingProvider) clientProvider).get();
                AudioStorage storage = (AudioStorage) storageValue;

                // The dispatcher is the main thread's scheduler and not from a provider slot.
                Scheduler dispatcher = AndroidSchedulers.mainThread();


                Object tilesValue = ((dagger.internal.Provider) cacheProvider).get();
                TileCacheManager tiles = (TileCacheManager) tilesValue;

                Object saverValue = fileProvider.get();
                ProgressSaver saver = (ProgressSaver) saverValue;

                // downloaderProvider must be a MapFactory here; its map becomes the tracker's last
                // argument.
                Object mapValue = ((MapFactory) downloaderProvider).get();
                Map map = (Map) mapValue;

                return new DownloadProgressTracker(queue, storage, dispatcher, tiles, saver, map);
            }

            case 2: {
                QuranSettings settings = (QuranSettings) ((dagger.internal.Provider) contextProvider).get();
                QuranPageLoader loader = (QuranPageLoader) ((dagger.internal.Provider) clientProvider).get();
                // Fully qualified because app.quraninfo.QuranInfo, built by the default branch,
                // has the same simple name.
                data.QuranInfo info = (data.QuranInfo) ((dagger.internal.Provider) cacheProvider).get();
                CoordinatesModel fetcher = (CoordinatesModel) ((Supplier) fileProvider).get();
                // The pages array is the instance of the InstanceFactory slot.
                int[] pages = (int[]) ((InstanceFactory) downloaderProvider).get();

                // The coordinates value from fileProvider goes first, ahead of settings.
                return new PagesPresenter(fetcher, settings, loader, info, pages);
            }

            case 3: {
                // Kind 3 and the default branch both read the Context and ApiClient from the first
                // two slots and AudioStorage from the last; only the middle slots differ.
                Context context = (Context) ((InstanceFactory) contextProvider).get();
                ApiClient client = (ApiClient) ((dagger.internal.Provider) clientProvider).get();
                QuranPageLoader loader = (QuranPageLoader) ((dagger.internal.Provider) cacheProvider).get();
                ItemFilter filter = (ItemFilter) fileProvider.get();
                AudioStorage storage = (AudioStorage) ((SwitchingProvider) downloaderProvider).get();

                return new TranslationRepository(context, client, loader, filter, storage);
            }

            default: {
                Context context = (Context) ((InstanceFactory) contextProvider).get();
                ApiClient client = (ApiClient) ((dagger.internal.Provider) clientProvider).get();
                // Here cacheProvider yields a String, not the loader it gives in kind 3.
                String path = (String) ((dagger.internal.Provider) cacheProvider).get();
                Store store = (Store) ((SwitchingProvider) fileProvider).get();
                AudioStorage storage = (AudioStorage) ((SwitchingProvider) downloaderProvider).get();

                return new QuranInfo(context, client, path, store, storage);
            }
        }
    }
}
