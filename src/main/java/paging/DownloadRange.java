package paging;

/** The numbers start to end, both included. */
public final class DownloadRange {
    public final int start;
    public final int end;

    public DownloadRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
