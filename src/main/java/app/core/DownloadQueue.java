package app.core;

/** The queue DownloadProgressTracker is built with (ServiceFactory kind 1). */
public final class DownloadQueue {
}
