package download;

/** Told by DefaultDownloadReceiver how a download ended. */
public interface DownloadListener {
    void handleDownloadSuccess();

    /** errorCode is the download service's (QuranDownloadService.ERROR_*). */
    void handleDownloadFailure(int errorCode);
}
