/*
 * Pins how the Moshi adapter for BookmarkData reads and writes a bookmark backup. Tests cover a
 * full round trip, defaults for absent keys, and the two inputs it must reject: a bookmark with no
 * page, and a list given as an explicit null.
 */
package net.jalrodex.data.model.bookmark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import java.util.List;

import org.junit.Test;

public class BookmarkDataJsonTest {
    private final JsonAdapter<BookmarkData> adapter = new Moshi.Builder().build().adapter(BookmarkData.class);

    @Test
    public void backupSurvivesTheRoundTrip() throws Exception {
        // The two bookmarks cover both shapes: one with its second and third arguments set and a
        // tag, one with those null, no tags and a text. Both must survive the round trip.
        BookmarkData data = new BookmarkData(List.of(new Tag("Dua", 3L)),
                List.of(new Bookmark(7L, 2, 255, 42, 1000L, List.of(3L), null), new Bookmark(8L, null, null, 5, 2000L, List.of(), "text")),
                List.of(new RecentPage(12, 3000L)));
        // Equality here is BookmarkData's own equals, so every field must come back equal, not
        // just the JSON text.
        assertEquals(data, adapter.fromJson(adapter.toJson(data)));
    }

    @Test
    public void absentKeysTakeTheDefaults() throws Exception {
        // Taken before parsing, so a timestamp filled in while parsing can be no earlier than
        // this.
        long before = System.currentTimeMillis();
        // The unknown "extra" key must be skipped rather than fail the parse, and tags,
        // recentPages, ayahText and timestamp are all absent.
        BookmarkData data = adapter.fromJson("{\"bookmarks\":[{\"id\":1,\"page\":9,\"extra\":true}]}");
        assertEquals(List.of(), data.getTags());
        assertEquals(List.of(), data.getRecentPages());
        Bookmark bookmark = data.getBookmarks().get(0);
        // With a page but no sura, the bookmark counts as a page bookmark.
        assertTrue(bookmark.isPageBookmark());
        assertEquals(List.of(), bookmark.getTags());
        assertNull(bookmark.getAyahText());
        assertTrue(bookmark.getTimestamp() >= before);
    }

    @Test(expected = JsonDataException.class)
    public void aBookmarkWithoutPageIsRejected() throws Exception {
        // page is the one key whose absence fails the whole backup, unlike the absent lists above.
        adapter.fromJson("{\"bookmarks\":[{\"id\":1,\"sura\":2}]}");
    }

    @Test(expected = JsonDataException.class)
    public void anExplicitNullListIsRejected() throws Exception {
        // An absent list takes its default, but an explicit null for it is an error.
        adapter.fromJson("{\"tags\":null}");
    }
}
