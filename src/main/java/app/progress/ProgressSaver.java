package app.progress;

/** Where DownloadProgressTracker saves progress (ServiceFactory kind 1). */
public final class ProgressSaver {
}
