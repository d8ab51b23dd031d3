/*
 * Holds the six collaborators of the download progress tracker. Each is set once in the
 * constructor and exposed as a public final field; nothing else happens here.
 */
package app.tracking;

import app.core.DownloadQueue;
import app.progress.ProgressSaver;
import app.storage.AudioStorage;
import app.tiles.TileCacheManager;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.Map;

/** The downloads' progress tracker, as ServiceFactory kind 1 builds it. */
public final class DownloadProgressTracker {
    public final DownloadQueue queue;
    public final AudioStorage storage;
    public final Scheduler scheduler;
    public final TileCacheManager tiles;
    public final ProgressSaver saver;
    /**
     * A raw Map, so its key and value types are not checked here.
     */
    public final Map progress;

    public DownloadProgressTracker(DownloadQueue queue, AudioStorage storage, Scheduler scheduler, TileCacheManager tiles, ProgressSaver saver, Map progress) {
        this.queue = queue;
        this.storage = storage;
        this.scheduler = scheduler;
        this.tiles = tiles;
        this.saver = saver;
        this.progress = progress;
    }
}
