package app.audio;

/** A batch's progress: the number being downloaded and how many files are in place. */
public final class DownloadDetails {
    public int currentIndex;
    public int downloadedCount;
}
