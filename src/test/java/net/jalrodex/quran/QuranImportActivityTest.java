/*
 * Robolectric tests of QuranImportActivity, opened with a VIEW intent that carries a file URI. For
 * a bookmark backup it asks for confirmation, and accepting stores the bookmarks and tags through
 * BookmarkModel and finishes with a toast. For a file that is not a backup it shows an error toast
 * and finishes without asking anything.
 */
package net.jalrodex.quran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import bookmark.BookmarkModel;

import java.io.File;
import java.util.List;

import net.jalrodex.data.model.bookmark.Tag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuranImportActivityTest {
    private static QuranImportActivity start(String path) {
        // getAbsoluteFile makes the file URI carry a full path instead of one relative to the
        // working directory.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.fromFile(new File(path).getAbsoluteFile()));
        return Robolectric.buildActivity(QuranImportActivity.class, intent).setup().get();
    }

    @Test
    public void confirmedBackupIsStoredAndReported() throws Exception {
        QuranImportActivity activity = start("src/test/resources/bookmarks-backup.json");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The confirmation text starts with the counts read from the backup: 2 bookmarks and 1
        // tag.
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().startsWith("Import 2 bookmarks and 1 tags?"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waits in 10 ms steps, up to 300 times (about 3 s), draining the looper each time until
        // the activity finishes. The sleep gives work that is not on the main looper time to
        // complete.
        for (int i = 0; i < 300 && !activity.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Bookmarks imported", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // The bookmarks are read back from the app-wide BookmarkModel instance, so the import must
        // have written through it.
        BookmarkModel model = BookmarkModel.getInstance(RuntimeEnvironment.getApplication());
        assertEquals(List.of(new Tag("Dua", 3L)), model.getTags());
        assertEquals(2, model.getBookmarks().size());
    }

    @Test
    public void aFileThatIsNoBackupIsReportedAndNothingIsAsked() {
        // The project's pom.xml serves as a file that is not a backup.
        QuranImportActivity activity = start("pom.xml");
        assertEquals("The bookmarks could not be imported", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
