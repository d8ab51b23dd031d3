package loader;

/**
 * Loads page images.
 */
public final class QuranPageLoader {
}
