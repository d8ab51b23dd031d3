package app.queue;

/** ServiceFactory kind 1's queue slot: get() gives the DownloadQueue. */
public interface QueueProvider extends i7.f_2 {
}
