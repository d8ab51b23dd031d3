package net.jalrodex.quran.feature.audio.api;

/** A file of the audio server's update list with the md5 of its current contents. */
public final class AudioFileUpdate {
    private final String filename;
    private final String md5sum;

    public AudioFileUpdate(String filename, String md5sum) {
        this.filename = filename;
        this.md5sum = md5sum;
    }

    public String getFilename() {
        return filename;
    }

    public String getMd5sum() {
        return md5sum;
    }
}
