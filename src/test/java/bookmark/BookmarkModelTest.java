/*
 * Imports a fixed backup of two tags, two bookmarks and one recent page into the BookmarkModel
 * under Robolectric. The tests then check the stored tags and bookmarks, the bookmark lookup, how
 * removing a tag affects bookmarks, and how re-tagging replaces tags.
 */
package bookmark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import net.jalrodex.data.model.bookmark.Bookmark;
import net.jalrodex.data.model.bookmark.BookmarkData;
import net.jalrodex.data.model.bookmark.RecentPage;
import net.jalrodex.data.model.bookmark.Tag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BookmarkModelTest {
    /**
     * The model for the Robolectric application, obtained through getInstance.
     */
    private final BookmarkModel model = BookmarkModel.getInstance(RuntimeEnvironment.getApplication());

    private static BookmarkData backup() {
        // Bookmark 7 carries tags 3 and 4. Bookmark 8 has null in its second and third arguments,
        // so only it matches the lookup with nulls below.
        return new BookmarkData(List.of(new Tag("Dua", 3L), new Tag("Adhkar", 4L)),
                List.of(new Bookmark(7L, 2, 255, 42, 1000L, List.of(3L, 4L), null), new Bookmark(8L, null, null, 5, 2000L, List.of(), null)),
                List.of(new RecentPage(12, 3000L)));
    }

    @Test
    public void importStoresTagsAndBookmarksWithTheirIds() {
        // BookmarkTask kind 1 imports the backup and returns true.
        assertEquals(true, new BookmarkTask(model, backup(), 1).call());
        // Tags come back as Adhkar then Dua, the reverse of the order in the backup.
        assertEquals(List.of(new Tag("Adhkar", 4L), new Tag("Dua", 3L)), model.getTags());
        // Newest first; the two bookmark_tag rows of bookmark 7 are joined into one bookmark.
        assertEquals(List.of(new Bookmark(8L, null, null, 5, 2000L, List.of(), null),
                new Bookmark(7L, 2, 255, 42, 1000L, List.of(3L, 4L), null)), model.getBookmarks());
        assertEquals(Long.valueOf(8L), model.getBookmarkId(null, null, 5));
        // Bookmark 7 also has 42 in that position but non-null values before it, so the lookup
        // with nulls finds nothing.
        assertNull(model.getBookmarkId(null, null, 42));
    }

    @Test
    public void removingATagUntagsItsBookmarks() {
        model.importBookmarks(backup());
        // removeItems takes bookmark ids first and tag ids second; deleting tag 3 also drops it
        // from bookmark 7's tag list.
        model.removeItems(List.of(8L), List.of(3L));
        assertEquals(List.of(new Tag("Adhkar", 4L)), model.getTags());
        assertEquals(List.of(new Bookmark(7L, 2, 255, 42, 1000L, List.of(4L), null)), model.getBookmarks());
    }

    @Test
    public void taggingGivesEachBookmarkExactlyTheChosenTags() {
        model.importBookmarks(backup());
        // Tagging replaces a bookmark's tags rather than adding to them: bookmark 7 loses tag 4
        // and bookmark 8 gains tag 3.
        model.tagBookmarks(List.of(7L, 8L), List.of(3L));
        assertEquals(List.of(3L), model.getBookmarks().get(0).getTags());
        assertEquals(List.of(3L), model.getBookmarks().get(1).getTags());
    }
}
