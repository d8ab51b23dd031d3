package audio;

import app.audio.DownloadDetails;

/** Told of each file of a batch that is in place. */
public interface DownloadNotifier {
    void onFileDownloaded(DownloadDetails details, String fileName);
}
