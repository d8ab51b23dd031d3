package pages;

/**
 * Where a reciter's files lie: directory names the folder under the cache root, and a flat
 * (gapless) layout keeps one file per surah directly inside it.
 */
public final class PageResource {
    public final String directory;
    public final boolean gapless;

    public PageResource(String directory, boolean gapless) {
        this.directory = directory;
        this.gapless = gapless;
    }

    public boolean isFlat() {
        return gapless;
    }
}
