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
import app.storage.AudioStorage;
import app.suppliers.Supplier;
import app.tracking.DownloadTracker;

import dagger.internal.InstanceFactory;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.StateFlowKt;

import qari.QariCatalog;
import qari.QariScanner;
import qari.ScanContext;
import qari.ScanLauncher;
import qari.ScanSettings;

/** The app's DI component. */
public final class QuranComponent {
    public final Application application;
    // The reciters with the surahs the folder scan finds on disk, and the scanner that finds them.
    public final PageGroupStore pageGroupStore = new PageGroupStore();
    public final QariScanner qariScanner = new QariScanner(new QariCatalog(new QariRegistry()));
    private AudioDownloadManager audioDownloadManager;

    public QuranComponent(Application application) {
        this.application = application;
    }

    public QariRegistry qariRegistry() {
        return new QariRegistry();
    }

    /** The app's storage directory, under which the reciters' audio folders lie. */
    public String downloadPath() {
        return application.getFilesDir().getPath();
    }

    /** The reciters' download manager; made on first use, when the folder scan starts too. */
    public synchronized AudioDownloadManager audioDownloadManager() {
        if (audioDownloadManager == null) {
            AudioStorage storage = new AudioStorage(downloadPath());
            Supplier files = () -> storage;
            DownloaderFactory starter = () -> new AudioServiceStarter(application, storage);
            // Built by its DI factory (ServiceFactory kind 0).
            audioDownloadManager = (AudioDownloadManager) new ServiceFactory(InstanceFactory.create(new AudioDatabase(pageGroupStore)),
                    InstanceFactory.create(new SettingsStore(application)), files, InstanceFactory.create(new DownloadTracker(pageGroupStore)), starter).get();
            ScanContext scan = new ScanContext(new ScanSettings(StateFlowKt.MutableStateFlow(downloadPath())), qariScanner, pageGroupStore);
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, c) -> new ScanLauncher(scan).run(c));
        }
        return audioDownloadManager;
    }
}
