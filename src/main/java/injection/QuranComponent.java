package injection;

import android.app.Application;

import app.audio.AudioServiceStarter;
import app.audio.DownloaderFactory;
import app.database.AudioDatabase;
import app.database.PageGroupStore;
import app.di.QariRegistry;
import app.download.AudioDownloadManager;
import app.download.ServiceFactory;
import app.settings.SettingsStore;
import app.storage.DownloadManager2;
import app.suppliers.Supplier;
import app.tracking.DownloadTracker;

/** The app's DI component. */
public final class QuranComponent {
    public final Application application;
    // The reciters' records, which the download manager reads and the folder scan publishes.
    public final PageGroupStore pageGroupStore = new PageGroupStore();
    private AudioDownloadManager audioDownloadManager;

    public QuranComponent(Application application) {
        this.application = application;
    }

    public QariRegistry quranRepository() {
        return new QariRegistry();
    }

    /** The reciters' download manager, built once by its DI factory (ServiceFactory kind 0). */
    public synchronized AudioDownloadManager audioDownloadManager() {
        if (audioDownloadManager == null) {
            DownloadManager2 storage = new DownloadManager2(application.getFilesDir().getPath());
            Supplier files = () -> storage;
            DownloaderFactory starter = () -> new AudioServiceStarter(application, storage);
            audioDownloadManager = (AudioDownloadManager) new ServiceFactory(new i7.d_2(new AudioDatabase(pageGroupStore)),
                    new i7.d_2(new SettingsStore(application)), files, new i7.d_2(new DownloadTracker(pageGroupStore)), starter).get();
        }
        return audioDownloadManager;
    }
}
