package app.model;

/** One reciter: its id, name string and the base URL its surah files sit under. */
public final class PageInfo {
    public final int number;
    public final int nameRes;
    public final String url;
    public final String path;
    public final String databaseName;
    // A reciter with a timing database has one file per surah, so whole surahs can be played.
    public final boolean isSurah;

    public PageInfo(int number, int nameRes, String url, String path, String databaseName) {
        this.number = number;
        this.nameRes = nameRes;
        this.url = url;
        this.path = path;
        this.databaseName = databaseName;
        this.isSurah = databaseName != null;
    }

    // The download side's names for the same values: the reciter's folder, its URL prefix, and
    // whether its audio is one gapless file per surah.
    public String getFolder() {
        return path;
    }

    // Its folder's name, as the folder scan matches it.
    public String getName() {
        return path;
    }

    public String getPrefix() {
        return url;
    }

    public boolean isGapless() {
        return isSurah;
    }
}
