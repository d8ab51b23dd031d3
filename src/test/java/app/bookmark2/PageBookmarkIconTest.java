/*
 * Runs PagerActivity under Robolectric with page images served by a local PageServer. It checks
 * that the toolbar's bookmark item follows the current page's page bookmark and that pressing the
 * item adds or removes that bookmark. Each test points the static QuranPageLoader.baseUrl at the
 * server and stops the server afterwards. waitFor polls a condition while draining the main
 * looper, so UI updates posted from background work get to run.
 */
package app.bookmark2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import bookmark.BookmarkModel;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import loader.QuranPageLoader;

import net.jalrodex.quran.ui.PagerActivity;
import net.jalrodex.quran.warsh.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pageserver.PageServer;

@RunWith(RobolectricTestRunner.class)
public class PageBookmarkIconTest {
    private PageServer server;

    @Before
    public void startServer() throws Exception {
        server = new PageServer(Paths.get("stubs/pageserver/pages"));
        // baseUrl is static, so every page load in the activity goes to the stub server.
        QuranPageLoader.baseUrl = server.baseUrl();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * It makes at most 500 tries 10 ms apart, about five seconds. The final assert turns a timeout
     * into a test failure.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void iconFollowsThePageAndTogglesItsBookmark() throws Exception {
        BookmarkModel model = BookmarkModel.getInstance(RuntimeEnvironment.getApplication());
        // A null sura and ayah make a page bookmark, here on page 5.
        model.addBookmark(null, null, 5);
        // An ayah bookmark on page 6 does not make page 6 bookmarked.
        model.addBookmark(2, 7, 6);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PagerActivity.class).putExtra("page", 5);
        PagerActivity activity = Robolectric.buildActivity(PagerActivity.class, intent).setup().get();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The menu is inflated after setup, so the item is looked up only once it exists.
        waitFor(() -> toolbar.getMenu().findItem(R.id.bookmark) != null);
        MenuItem item = toolbar.getMenu().findItem(R.id.bookmark);
        waitFor(item::isChecked);

        // Pager position 5 shows page 6, the page whose bookmark the last assertion checks.
        activity.viewPager.setCurrentItem(5);
        waitFor(() -> !item.isChecked());

        toolbar.getMenu().performIdentifierAction(R.id.bookmark, 0);
        waitFor(item::isChecked);
        // Three bookmarks: the page-5 one, the ayah bookmark on page 6, and the new page-6 page
        // bookmark.
        assertEquals(3, model.getBookmarks().size());

        toolbar.getMenu().performIdentifierAction(R.id.bookmark, 0);
        waitFor(() -> !item.isChecked());
        // The second toggle removed only the page bookmark. The ayah bookmark on page 6 is not
        // counted as one.
        assertNull(model.getBookmarkId(null, null, 6));
    }
}
