/*
 * Drives a TaggedHolder built from QuranData, PlaybackSettings and a PlaybackInfo as a recitation
 * cursor. Each test steps it with moveToNextAyah or moveToAyah and reads formatVerseLabel, which
 * renders the verse to be played through the %03d%03d pattern. The skipBasmala preference is set
 * in the default SharedPreferences, which the PageResource inside the settings is built from.
 */
package app.state3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import data.QuranData;

import model.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import playback.PlaybackInfo;

import resource.PageResource;

import settings.PlaybackSettings;

/** The recitation player's cursor (TaggedHolder kind 8): verse steps, basmala and range repeats. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackCursorTest {
    /**
     * The default preferences for the Robolectric application; the tests toggle skipBasmala here.
     */
    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    /** A cursor at surah:ayah; with a range when start and end are given, repeated rangeRepeats more times. */
    TaggedHolder cursor(int surah, int ayah, Session start, Session end, int rangeRepeats) {
        // The range flag is set only when a start is given, so the two-argument cursor plays with
        // no range.
        PlaybackSettings settings = new PlaybackSettings(start, end, start != null, 0, rangeRepeats,
                new PageResource(preferences), new PlaybackSettings.Source("%03d%03d"));
        return new TaggedHolder(new QuranData(), settings, new PlaybackInfo(new Session(surah, ayah), 1, 1, false));
    }

    TaggedHolder cursor(int surah, int ayah) {
        return cursor(surah, ayah, null, null, 0);
    }

    @Test
    public void theNextVerseCrossesSurahEndsWithTheBasmalaAndWrapsAfterTheLastSurah() {
        TaggedHolder cursor = cursor(2, 286);
        // 2:286 is al-Baqara's last verse, so the next step moves into surah 3.
        assertTrue(cursor.moveToNextAyah(false));
        assertEquals("3:1", cursor.getSurah() + ":" + cursor.getAyah());
        // The basmala plays first, from al-Fatiha's first verse.
        assertEquals("001001", cursor.formatVerseLabel());
        // While the basmala is pending, a second step plays 3:1 itself rather than moving on to
        // 3:2.
        assertTrue(cursor.moveToNextAyah(false));
        assertEquals("003001", cursor.formatVerseLabel());

        cursor = cursor(114, 6);
        // After 114:6, the last verse, the cursor wraps to 1:1 with no basmala queued, so the
        // label is that verse itself.
        assertTrue(cursor.moveToNextAyah(false));
        assertEquals("001001", cursor.formatVerseLabel());
        assertFalse(((PlaybackInfo) cursor.tertiary).playBasmala);
        // At-Tawba has no basmala.
        cursor = cursor(8, 75);
        cursor.moveToNextAyah(false);
        assertEquals("009001", cursor.formatVerseLabel());
    }

    @Test
    public void noBasmalaWhenTheSettingsSkipItOrTheVerseStaysTheSame() {
        // commit writes synchronously, so the cursor built next already sees the new value.
        preferences.edit().putBoolean("skipBasmala", true).commit();
        TaggedHolder cursor = cursor(2, 286);
        cursor.moveToNextAyah(false);
        assertEquals("003001", cursor.formatVerseLabel());

        preferences.edit().putBoolean("skipBasmala", false).commit();
        // Moving to the verse the cursor already holds queues no basmala, even with skipping
        // turned back off.
        cursor.moveToAyah(3, 1, true);
        assertEquals("003001", cursor.formatVerseLabel());
    }

    @Test
    public void theRangeRestartsAsOftenAsItsRepeatLimitSaysThenStops() {
        // The range is 2:1 to 2:2 with one repeat, and the cursor starts at its last verse.
        TaggedHolder cursor = cursor(2, 2, new Session(2, 1), new Session(2, 2), 1);
        // Stepping past the range end restarts at 2:1, raises rangeRepeat to 2 and queues a
        // basmala because a surah's first verse is replayed.
        assertTrue(cursor.moveToNextAyah(false));
        PlaybackInfo info = (PlaybackInfo) cursor.tertiary;
        assertEquals(new Session(2, 1), info.currentAyah);
        assertEquals(2, info.rangeRepeat);
        assertTrue(info.playBasmala);
        // The first step plays 2:1 after the basmala, and the second reaches 2:2, the range end
        // again.
        cursor.moveToNextAyah(false);
        cursor.moveToNextAyah(false);
        assertEquals("002002", cursor.formatVerseLabel());

        info = (PlaybackInfo) cursor.tertiary;
        // With the repeat limit used up, the step fails and the cursor keeps the same PlaybackInfo
        // object instead of replacing it.
        assertFalse(cursor.moveToNextAyah(false));
        assertSame(info, cursor.tertiary);
        // A verse outside the range has no source.
        assertNull(cursor(2, 3, new Session(2, 1), new Session(2, 2), 0).formatVerseLabel());
    }
}
