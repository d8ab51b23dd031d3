package status;

/**
 * What the data check found: the Quran database's path, empty when it is missing or holds no
 * verses.
 */
public final class QuranDataStatus {
    public final String databaseFilePath;

    public QuranDataStatus(String databaseFilePath) {
        this.databaseFilePath = databaseFilePath;
    }
}
