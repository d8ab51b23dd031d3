package adapters;

/**
 * The column adapter set of the bookmarks table (sura, ayah and page are Int columns stored as
 * INTEGER); the generated queries encode them with IntColumnAdapter.
 */
public final class BookmarkAdapter {
}
