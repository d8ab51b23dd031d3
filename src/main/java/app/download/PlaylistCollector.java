package app.download;

public final class PlaylistCollector extends L7.c_2 {

    public AudioDownloadManager owner;
    public Object result;
    public int label;
    public final AudioDownloadManager parent;
    public PlaylistCollector(AudioDownloadManager parent, L7.c_2 continuation) {
        super(continuation);
        this.parent = parent;
    }

    @Override
    public final Object p(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        // Resuming re-enters clearDownloads on parent with the fixed arguments 0, null and false,
        // and passes this object along.
        return parent.clearDownloads(0, null, false, this);
    }
}
