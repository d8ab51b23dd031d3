package app.tracking;

import app.core.DownloadQueue;
import app.progress.ProgressSaver;
import app.storage.DownloadManager2;
import app.tiles.TileCacheManager;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.Map;

/** The downloads' progress tracker, as ServiceFactory kind 1 builds it. */
public final class DownloadProgressTracker {
    public final DownloadQueue queue;
    public final DownloadManager2 manager;
    public final Scheduler scheduler;
    public final TileCacheManager tiles;
    public final ProgressSaver saver;
    public final Map progress;

    public DownloadProgressTracker(DownloadQueue queue, DownloadManager2 manager, Scheduler scheduler, TileCacheManager tiles, ProgressSaver saver, Map progress) {
        this.queue = queue;
        this.manager = manager;
        this.scheduler = scheduler;
        this.tiles = tiles;
        this.saver = saver;
        this.progress = progress;
    }
}
