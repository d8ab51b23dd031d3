package app.download;

/** How far a download got: percent (-1 unknown), bytes so far of the total, and the surah and ayah at hand (0 none). */
public final class PageStateDetail {
    public final int percent;
    public final long downloadedBytes;
    public final long totalBytes;
    public final int sura;
    public final int ayah;

    public PageStateDetail(int percent, long downloadedBytes, long totalBytes, int sura, int ayah) {
        this.percent = percent;
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
        this.sura = sura;
        this.ayah = ayah;
    }
}
