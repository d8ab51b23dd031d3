package app.audio;

/** ServiceFactory's downloader slot: get() gives the AudioServiceStarter. */
public interface DownloaderFactory extends dagger.internal.Factory {
}
