/*
 * Invokes the LoadAyah, LoadPage, LoadPages and SearchAyahs steps directly, with a SurahBuilder
 * over a QariRegistry. The outer and continuation arguments are null, and each return value is
 * read as a MediaItem or a list.
 */
package app.quran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.media3.common.MediaItem;

import app.di.QariRegistry;
import app.media.SurahBuilder;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The id parsing and selection rules under the session callback. */
@RunWith(RobolectricTestRunner.class)
public class MediaIdRulesTest {
    private final SurahBuilder builder = new SurahBuilder(RuntimeEnvironment.getApplication(), new QariRegistry());

    @Test
    public void surahIdNeedsPrefixSurahInRangeAndKnownReciter() {
        // A valid id returns a MediaItem whose mediaId is the id unchanged. Surah 114 is the upper
        // bound, and reciter 8 is accepted.
        assertEquals("sura_1_1", ((MediaItem) new LoadAyah(null, "sura_1_1", builder).invoke(null, null)).mediaId);
        assertEquals("sura_114_8", ((MediaItem) new LoadAyah(null, "sura_114_8", builder).invoke(null, null)).mediaId);
        // All are rejected with null: surah 0 and 115 lie outside 1 to 114, reciter 9 is unknown,
        // "qari_" is the wrong prefix and "x" is not a number.
        for (String id : new String[] {"sura_0_1", "sura_115_1", "sura_1_9", "qari_1", "sura_1_x"}) {
            assertNull(id, new LoadAyah(null, id, builder).invoke(null, null));
        }
    }

    @Test
    public void otherIdsPickTheReciterOfTheirLastNumber() {
        // LoadPage queues the surahs of a surah id's reciter; LoadPages lists those of "qari_Q".
        List<MediaItem> queue = (List<MediaItem>) new LoadPage(null, "sura_5_2", builder).invoke(null, null);
        // The queue has one item per surah, all with reciter 2 taken from the id, so the last is
        // sura_114_2.
        assertEquals(114, queue.size());
        assertEquals("sura_114_2", queue.get(113).mediaId);
        // An unknown reciter and an id without a number both give an empty list rather than null.
        assertTrue(((List<?>) new LoadPages(null, "qari_9", builder).invoke(null, null)).isEmpty());
        assertTrue(((List<?>) new LoadPages(null, "junk", builder).invoke(null, null)).isEmpty());
    }

    @Test
    public void searchWithoutMatchGivesEmptyList() {
        assertTrue(((List<?>) new SearchAyahs(null, "zzz", builder).invoke(null, null)).isEmpty());
    }
}
