/*
 * Runs a Media3 library service whose session wraps a player taken from a lazily built value, with
 * artwork loaded through a caching bitmap loader. onCreate must run first: it reads the app's
 * QuranComponent to build the SurahBuilder, forces the lazy player and builds the
 * MediaLibrarySession that onGetSession hands to connecting controllers. onDestroy cancels the
 * main coroutine scope and then releases the player and session, or only the player when no
 * session was built, and clears the session field.
 */
package net.jalrodex.quran.feature.autoquran.service;

import component.ComponentProvider;

import app.functions.TaskRunner;

import playback.PlayerListener;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.os.Bundle;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.common.Player;
import androidx.media3.common.util.Assertions;
import androidx.media3.datasource.DataSourceBitmapLoader;
import androidx.media3.session.CacheBitmapLoader;
import androidx.media3.session.MediaLibraryService;
import androidx.media3.session.MediaSession.ControllerInfo;


import keymap.ComposedHandler;

import kotlin.Lazy;
import kotlin.LazyKt;

import net.jalrodex.quran.QuranApplication;

import app.di.QuranProviderFactory;

import injection.QuranComponent;

import app.media.SurahBuilder;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class QuranBrowsableAudioPlaybackService extends MediaLibraryService {

    /**
     * Stays null when the application does not expose a QuranComponent; read it through
     * getSurahBuilder.
     */
    public SurahBuilder surahBuilder;
    public MediaLibrarySession mediaSession;
    public final PlayerListener playerListener = new PlayerListener();
    public final AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(C.AUDIO_CONTENT_TYPE_MUSIC).setUsage(C.USAGE_MEDIA).build();
    /**
     * Resolved in onCreate and cast to Player; onDestroy's else branch also reads it, which builds
     * the player there if nothing read it before.
     */
    public final Lazy lazyPlayer = LazyKt.lazy(new TaskRunner(3, this));
    public final Lazy lazyRootItem = LazyKt.lazy(new QuranProviderFactory(2));
    /**
     * A main-thread scope owned by this service; cancelling it in onDestroy ends every coroutine
     * launched in it.
     */
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();

    @Override
    public MediaLibrarySession onGetSession(ControllerInfo controllerInfo) {
        // Null before onCreate and after onDestroy, and Media3 treats a null session as a refused
        // connection.
        return this.mediaSession;
    }

    /**
     * Fails with UninitializedPropertyAccessException instead of returning null, so callers get a
     * non-null builder or an exception, never null.
     */
    public final SurahBuilder getSurahBuilder() {
        SurahBuilder surahBuilder = this.surahBuilder;
        if (surahBuilder != null) {
            return surahBuilder;
        }
        Intrinsics.throwUninitializedPropertyAccessException("surahBuilder");
        throw null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Application app = getApplication();
        // An application that is not a ComponentProvider, or a component that is not a
        // QuranComponent, leaves surahBuilder unset instead of failing here.
        ComponentProvider provider = app instanceof ComponentProvider ? (ComponentProvider) app : null;
        Object component = provider != null ? ((QuranApplication) provider).getComponent() : null;
        QuranComponent quranComponent = component instanceof QuranComponent ? (QuranComponent) component : null;
        if (quranComponent != null) {
            this.surahBuilder = new SurahBuilder(quranComponent.application, quranComponent.qariRegistry());
        }

        Object value = this.lazyPlayer.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        Player player = (Player) value;
        ComposedHandler callback = new ComposedHandler(11, this);
        // Media3 needs a player that can advertise its session; if it cannot, checkArgument throws
        // IllegalArgumentException and no session is built.
        Assertions.checkArgument(player.canAdvertiseSession());

        Bundle extras = new Bundle();
        Bundle sessionExtras = new Bundle();
        DataSourceBitmapLoader bitmapLoader = new DataSourceBitmapLoader(this);
        // The cache wrapper keeps the result of the last artwork load, so repeated requests for
        // the same image are not fetched again.
        CacheBitmapLoader cachedBitmapLoader = new CacheBitmapLoader(bitmapLoader);

        this.mediaSession = new MediaLibrarySession.Builder(this, player, callback).setExtras(extras).setSessionExtras(sessionExtras).setBitmapLoader(cachedBitmapLoader).build();
    }

    @Override
    public void onDestroy() {
        // Cancelling the scope first ends its coroutines before the player and session are
        // released.
        CoroutineScopeKt.cancel(this.scope, null);
        MediaLibrarySession session = this.mediaSession;
        if (session != null) {
            Player player = session.getPlayer();
            player.removeListener(this.playerListener);
            player.release();
            try {
                session.release();
            } catch (Exception e) {
                // Failures while tearing down the session are ignored
            }
            // Clearing the field stops onGetSession from returning a released session, and a second
            // onDestroy takes the else branch.
            this.mediaSession = null;
        } else {
            // Reached when onCreate built no session; reading the lazy value creates the player if
            // it was never built, so there is always a player to release.
            Object value = this.lazyPlayer.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
            Player player2 = (Player) value;
            player2.removeListener(this.playerListener);
            player2.release();
        }
        super.onDestroy();
    }
}
