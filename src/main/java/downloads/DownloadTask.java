package downloads;

/** The gapless downloader: fetches a batch and counts the files it holds. */
public interface DownloadTask {
    boolean downloadGaplessData();

    int countPendingDownloads();
}
