/*
 * Robolectric tests of how QuranDataActivity checks the verse database at start-up. Each test
 * starts the activity and drains the main looper so its prompt dialog shows. It then presses a
 * dialog button and checks the recorded database path, the active dialog, whether the activity
 * finished and which activity it started. The tests differ in what lies at the database path
 * before start-up and in which button is pressed.
 */
package net.jalrodex.quran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import net.jalrodex.quran.ui.QuranActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class QuranDataActivityTest {
    private static QuranDataActivity start() {
        QuranDataActivity activity = Robolectric.setupActivity(QuranDataActivity.class);
        // Work posted during creation only runs once the main looper is drained, so the prompt
        // dialog would not exist yet without this step.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Clicks a button on the dialog shown most recently, which must be an AlertDialog, then drains
     * the looper so the click's posted work has run before any assert.
     */
    private static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void shippedDatabaseIsInstalledAndOkGoesOnToTheMainScreen() {
        QuranDataActivity activity = start();
        // The recorded path equals the app's own database path, so the shipped database was
        // installed there.
        assertEquals(activity.getDatabasePath(QuranDataActivity.DATABASE).getPath(), activity.status.databaseFilePath);
        press(DialogInterface.BUTTON_POSITIVE);
        assertNull(activity.activeDialog);
        assertEquals(QuranActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void databaseWithoutVersesCountsAsMissingAndTheScreenStays() throws Exception {
        File file = RuntimeEnvironment.getApplication().getDatabasePath(QuranDataActivity.DATABASE);
        // The empty file is created before the activity starts; createNewFile returns true only if
        // nothing was at that path yet.
        file.getParentFile().mkdirs();
        assertTrue(file.createNewFile());
        QuranDataActivity activity = start();
        // A file without verses is not taken as the database, so no path is recorded.
        assertEquals("", activity.status.databaseFilePath);
        press(DialogInterface.BUTTON_POSITIVE);
        assertFalse(activity.isFinishing());
        // The message is read as the first child of the content view.
        TextView message = (TextView) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("The Quran text database is missing.", message.getText().toString());
    }

    @Test
    public void laterDismissesThePromptAndStays() {
        QuranDataActivity activity = start();
        // The negative button only closes the prompt: no dialog stays active, nothing is started
        // and the activity keeps running.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertNull(activity.activeDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
