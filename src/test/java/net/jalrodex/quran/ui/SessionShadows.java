/*
 * Shadows that connect a MediaController to its MediaSession inside the test process, so the
 * session's own callback runs when it is called through a controller. Session registers each
 * constructed session under its token in the static map and records the metadata passed to
 * setMetadata. Controller and Controls find the session by the controller's token and call
 * MediaSession's non-public dispatch methods through the Calls reflector, always passing a null
 * caller. A session must be constructed before its controller is used, or the lookup yields null
 * and the call throws. The map is static and nothing here removes entries.
 */
package net.jalrodex.quran.ui;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager.RemoteUserInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;

import java.util.IdentityHashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowMediaController;
import org.robolectric.shadows.ShadowMediaSession;
import org.robolectric.util.reflector.Accessor;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * The host's part of media sessions, which Robolectric leaves out: a controller's transport
 * controls and media buttons reach its session's callback, and it reads the metadata the session
 * set. Use with @Config(shadows = {SessionShadows.Session.class, SessionShadows.Controller.class,
 * SessionShadows.Controls.class}).
 */
public final class SessionShadows {
    // Live sessions by token, as the system's session service keeps them.
    static final Map<MediaSession.Token, Session> sessions = new IdentityHashMap<>();

    /**
     * IdentityHashMap compares tokens by reference, not equals. The returned reflector proxy calls
     * methods on the real session object, not on its shadow.
     */
    static Calls session(MediaController controller) {
        return reflector(Calls.class, sessions.get(controller.getSessionToken()).real);
    }

    @Implements(MediaSession.class)
    public static class Session extends ShadowMediaSession {
        @RealObject MediaSession real;
        /**
         * Holds the last value given to setMetadata, and stays null until then.
         */
        MediaMetadata metadata;

        @Implementation
        protected void __constructor__(Context context, String tag, Bundle info) {
            reflector(Calls.class, real).__constructor__(context, tag, info);
            sessions.put(real.getSessionToken(), this);
        }

        /**
         * Only records the value; the real setMetadata is not run. Controller.getMetadata reads
         * the value back from here.
         */
        @Implementation
        protected void setMetadata(MediaMetadata metadata) {
            this.metadata = metadata;
        }
    }

    @Implements(MediaController.class)
    public static class Controller extends ShadowMediaController {
        @RealObject MediaController real;

        @Implementation
        protected MediaMetadata getMetadata() {
            return sessions.get(real.getSessionToken()).metadata;
        }

        /**
         * The key event is wrapped in an ACTION_MEDIA_BUTTON intent under EXTRA_KEY_EVENT, the
         * form that dispatchMediaButton takes. It returns true whether or not the session handled
         * the event.
         */
        @Implementation
        protected boolean dispatchMediaButtonEvent(KeyEvent event) {
            session(real).dispatchMediaButton(null, new Intent(Intent.ACTION_MEDIA_BUTTON)
                    .putExtra(Intent.EXTRA_KEY_EVENT, event));
            return true;
        }
    }

    /**
     * Each transport control forwards to the matching dispatch method of the session behind its
     * controller.
     */
    @Implements(MediaController.TransportControls.class)
    public static class Controls {
        @RealObject MediaController.TransportControls real;

        /**
         * TransportControls is an inner class of MediaController, so its controller is read from
         * the synthetic outer-instance field this$0.
         */
        Calls session() {
            return SessionShadows.session(reflector(Outer.class, real).getController());
        }

        @Implementation
        protected void play() {
            session().dispatchPlay(null);
        }

        @Implementation
        protected void pause() {
            session().dispatchPause(null);
        }

        @Implementation
        protected void stop() {
            session().dispatchStop(null);
        }

        @Implementation
        protected void skipToNext() {
            session().dispatchNext(null);
        }

        @Implementation
        protected void skipToPrevious() {
            session().dispatchPrevious(null);
        }

        @Implementation
        protected void seekTo(long position) {
            session().dispatchSeekTo(null, position);
        }

        @Implementation
        protected void playFromUri(Uri uri, Bundle extras) {
            session().dispatchPlayFromUri(null, uri, extras);
        }
    }

    /**
     * Each method name here must match a MediaSession method, because the reflector calls methods
     * by name and signature.
     */
    @ForType(MediaSession.class)
    interface Calls {
        @Direct
        void __constructor__(Context context, String tag, Bundle info);

        void dispatchPlay(RemoteUserInfo caller);

        void dispatchPause(RemoteUserInfo caller);

        void dispatchStop(RemoteUserInfo caller);

        void dispatchNext(RemoteUserInfo caller);

        void dispatchPrevious(RemoteUserInfo caller);

        void dispatchSeekTo(RemoteUserInfo caller, long position);

        void dispatchPlayFromUri(RemoteUserInfo caller, Uri uri, Bundle extras);

        void dispatchMediaButton(RemoteUserInfo caller, Intent intent);
    }

    @ForType(MediaController.TransportControls.class)
    interface Outer {
        /**
         * Reads the field named this$0, which the Java compiler gives an inner class for its
         * enclosing instance.
         */
        @Accessor("this$0")
        MediaController getController();
    }
}
