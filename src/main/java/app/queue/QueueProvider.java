package app.queue;

/** ServiceFactory kind 1's queue slot: get() gives the DownloadQueue. */
public interface QueueProvider extends dagger.internal.Provider {
}
