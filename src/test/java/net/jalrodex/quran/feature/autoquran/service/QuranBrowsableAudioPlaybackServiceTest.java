/*
 * Robolectric tests of the media library session that QuranBrowsableAudioPlaybackService creates.
 * Before each test a MediaBrowser connects to the session token, and after each test the service
 * is destroyed so its session is released. Every browser call returns a future. await drains the
 * main looper first, so the session can answer, and then blocks for the result. The tests cover
 * the player inside the session, the browse tree from root to reciters to surahs, item lookup by
 * media id, search over reciter names and setting an item to play.
 */
package net.jalrodex.quran.feature.autoquran.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.session.LibraryResult;
import androidx.media3.session.MediaBrowser;
import androidx.media3.session.MediaSession;

import keymap.ComposedHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** The issue-5 jobs, each through a MediaBrowser connected to the service's session. */
@RunWith(RobolectricTestRunner.class)
public class QuranBrowsableAudioPlaybackServiceTest {
    /**
     * Base URL of the reciter with media id qari_3. Its surah files are named by three-digit surah
     * number, so surah 2 is 002.mp3.
     */
    private static final String QARI_3 = "https://mirrors.quranicaudio.com/mp3quran/warsh/yasser_jazairy/";

    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceController<QuranBrowsableAudioPlaybackService> controller;
    private QuranBrowsableAudioPlaybackService service;
    private MediaBrowser browser;

    @Before
    public void connect() throws Exception {
        // Only create is run, which calls onCreate and builds the session the browser connects to;
        // the service is never bound or started.
        controller = Robolectric.buildService(QuranBrowsableAudioPlaybackService.class).create();
        service = controller.get();
        // buildAsync hands back a future, and await drains the looper so the connection can
        // complete.
        browser = await(new MediaBrowser.Builder(app, service.mediaSession.getToken()).buildAsync());
    }

    // Session ids are unique per process, so each test's session is released.
    @After
    public void release() {
        // A test that already destroyed the service leaves mediaSession null, so it is not
        // destroyed a second time here.
        if (service.mediaSession != null) {
            controller.destroy();
        }
    }

    @Test
    public void sessionWrapsMusicExoPlayerAndDestroyReleasesBoth() {
        assertTrue(browser.isConnected());
        Player player = service.mediaSession.getPlayer();
        assertTrue(player instanceof ExoPlayer);
        assertEquals(C.AUDIO_CONTENT_TYPE_MUSIC, player.getAudioAttributes().contentType);
        assertEquals(C.USAGE_MEDIA, player.getAudioAttributes().usage);
        // With playWhenReady on, the becoming-noisy broadcast must turn it off, which shows the
        // player reacts to audio becoming noisy.
        player.setPlayWhenReady(true);
        app.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        idle();
        assertFalse(player.getPlayWhenReady());

        // Once the looper runs, destroying the service clears mediaSession and disconnects the
        // browser.
        controller.destroy();
        idle();
        assertNull(service.mediaSession);
        assertFalse(browser.isConnected());
        // The released player no longer listens for becoming noisy.
        assertTrue(shadowOf(app).getRegisteredReceivers().stream()
                .noneMatch(w -> w.intentFilter.hasAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY)));
    }

    @Test
    public void browseRootQariAndSurahs() throws Exception {
        // The root's id is __ROOT__, and its single child is the reciter folder __QARI__.
        assertEquals("__ROOT__", await(browser.getLibraryRoot(null)).value.mediaId);
        assertEquals(List.of("__QARI__"), ids(children("__ROOT__")));
        // LoadPages keeps the last two reciters of the registry.
        List<MediaItem> qaris = children("__QARI__");
        assertEquals(List.of("qari_7", "qari_8"), ids(qaris));
        assertEquals("Mustapha Gharbi", qaris.get(0).mediaMetadata.title.toString());
        assertTrue(qaris.get(0).mediaMetadata.isBrowsable);

        // A reciter id lists all 114 surahs. Index 1 is surah 2, with media id sura_2_3: surah
        // number first, reciter number second.
        List<MediaItem> surahs = children("qari_3");
        assertEquals(114, surahs.size());
        MediaItem second = surahs.get(1);
        assertEquals("sura_2_3", second.mediaId);
        assertTrue(second.mediaMetadata.isPlayable);
        // Items reach controllers without their URI; the session callback hands it over.
        MediaSession.ControllerInfo info = MediaSession.ControllerInfo.createTestOnlyControllerInfo(
                "test.controller", 0, 0, 0, 0, false, Bundle.EMPTY);
        // Calls the session callback directly with a test-only controller info to get the URI that
        // the browser's copy lacks: the base URL plus 002.mp3.
        MediaItem withUri = new ComposedHandler(11, service)
                .onGetChildren(service.mediaSession, info, "qari_3", 0, 200, null).get().value.get(1);
        assertEquals(QARI_3 + "002.mp3", withUri.localConfiguration.uri.toString());
    }

    @Test
    public void getItemParsesSurahAndReciter() throws Exception {
        LibraryResult<MediaItem> item = await(browser.getItem("sura_2_3"));
        assertEquals("sura_2_3", item.value.mediaId);
        assertEquals("Yassin Al-Jazairi", item.value.mediaMetadata.artist.toString());
        // An id whose surah part is not a number gives no item and a result code other than
        // success.
        LibraryResult<MediaItem> none = await(browser.getItem("sura_two_3"));
        assertNull(none.value);
        assertTrue(none.resultCode != LibraryResult.RESULT_SUCCESS);
    }

    @Test
    public void searchMatchesReciterNamesIgnoringCase() throws Exception {
        // search is issued first, then getSearchResult fetches the first page of up to 20 matches;
        // lowercase "al-" in names still matches, giving four reciters.
        await(browser.search("AL-", null));
        List<MediaItem> found = await(browser.getSearchResult("AL-", 0, 20, null)).value;
        assertEquals(List.of("qari_1", "qari_3", "qari_4", "qari_8"), ids(found));
    }

    @Test
    public void playSetsSurahOnPlayerWithoutPreparing() {
        // The item sent carries only its id. The session fills in the URI, and because nothing
        // calls prepare the player stays idle.
        browser.setMediaItem(new MediaItem.Builder().setMediaId("sura_2_3").build());
        idle();
        Player player = service.mediaSession.getPlayer();
        assertEquals("sura_2_3", player.getCurrentMediaItem().mediaId);
        assertEquals(QARI_3 + "002.mp3", player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals(Player.STATE_IDLE, player.getPlaybackState());
    }

    private List<MediaItem> children(String parentId) throws Exception {
        // Page 0 with size 200 holds all 114 surahs in one call.
        return await(browser.getChildren(parentId, 0, 200, null)).value;
    }

    private static List<String> ids(List<MediaItem> items) {
        List<String> ids = new ArrayList<>();
        items.forEach(item -> ids.add(item.mediaId));
        return ids;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T> T await(Future<T> future) throws Exception {
        // The browser's futures complete only after the session's work on the main looper has run,
        // so the looper is drained before get blocks.
        idle();
        return future.get();
    }
}
