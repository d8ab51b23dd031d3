package net.jalrodex.quran.feature.autoquran.service;

import F7.l_2;

import component.ComponentProvider;

import app.functions.TaskRunner;

import playback.PlayerListener;

import S7.j_2;

import android.app.Application;
import android.os.Bundle;

import androidx.media3.session.MediaSessionService;

import e6.K_2;
import e6.M_2;
import e6.h0_2;

import f8.x_2;

import i6.s_2;

import keymap.ComposedHandler;

import net.jalrodex.quran.QuranApplication;

import o2.V_2;
import o2.c_2;

import app.di.QuranProviderFactory;

import injection.QuranComponent;

import t2.g_2;

import y3.T_2;
import y3.l0_2;

import surah.SurahBuilder;

/**
 * One media session serves every controller. It is built in onCreate around the player from
 * lazyPlayer and released in onDestroy.
 */
public final class QuranBrowsableAudioPlaybackService extends MediaSessionService {

    public SurahBuilder surahBuilder;
    public T_2 mediaSession;
    public final PlayerListener playerListener = new PlayerListener();
    public final c_2 audioAttributes = new c_2(2, 0, 1, 1, 0);
    public final l_2 lazyPlayer = s_2.E(new TaskRunner(3, this));
    public final l_2 lazyQuranProvider = s_2.E(new QuranProviderFactory(2));
    public final k8.c_2 scope = x_2.c();

    @Override
    public T_2 g(l0_2 controllerInfo) {
        // Every controller gets the same session object. It is null before onCreate runs and after
        // onDestroy.
        return this.mediaSession;
    }

    /**
     * The field is set only when onCreate finds a QuranComponent. Without one, this method never
     * returns normally.
     */
    public final SurahBuilder getSurahBuilder() {
        SurahBuilder surahBuilder = this.surahBuilder;
        if (surahBuilder != null) {
            return surahBuilder;
        }
        j_2.j("surahBuilder");
        throw null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Application app = getApplication();
        ComponentProvider cp = app instanceof ComponentProvider ? (ComponentProvider) app : null;
        // Any ComponentProvider application is cast to QuranApplication, so a different provider
        // class throws ClassCastException here.
        Object component = cp != null ? ((QuranApplication) cp).getComponent() : null;
        QuranComponent quranComponent = component instanceof QuranComponent ? (QuranComponent) component : null;
        if (quranComponent != null) {
            this.surahBuilder = new SurahBuilder(quranComponent.application, quranComponent.quranRepository());
        }

        Object value = this.lazyPlayer.getValue();
        j_2.d(value, "getValue(...)");
        V_2 player = (V_2) value;
        ComposedHandler listener = new ComposedHandler(11, this);
        r2.c_2.b(player.u0());

        Bundle sessionExtras = new Bundle();
        Bundle customLayout = new Bundle();
        K_2 sessionCommands = M_2.y;
        h0_2 connectionSettings = h0_2.B;

        g_2 sessionCallback = new g_2(this);
        s4.l_2 sessionCallbackBuilder = new s4.l_2();
        sessionCallbackBuilder.x = sessionCallback;

        this.mediaSession = new T_2(this, player, connectionSettings, connectionSettings, connectionSettings, listener, sessionExtras, customLayout, sessionCallbackBuilder);
    }

    @Override
    public void onDestroy() {
        x_2.h(this.scope, null);
        // The player calls are repeated in the else branch so that the player is still handed over
        // when no session was ever built.
        T_2 session = this.mediaSession;
        if (session != null) {
            V_2 player = session.a();
            player.Q0(this.playerListener);
            player.a();
            try {
                // T_2.c is static. Removal holds the T_2.b monitor, so other code touching that
                // collection must lock the same object.
                synchronized (T_2.b) {
                    T_2.c.remove(session.a.i);
                }
                session.a.B();
            } catch (Exception e) {
                // Failures while tearing down the session are ignored
            }
            // Clearing the field stops g from returning a released session, and a second onDestroy
            // takes the else branch.
            this.mediaSession = null;
        } else {
            Object value = this.lazyPlayer.getValue();
            j_2.d(value, "getValue(...)");
            V_2 player2 = (V_2) value;
            player2.Q0(this.playerListener);
            player2.a();
        }
        super.onDestroy();
    }
}
