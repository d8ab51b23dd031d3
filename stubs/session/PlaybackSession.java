// Shell for media3-session's MediaSession as StateConfig reads it: core.uri is its package-private
// getImpl().getUri().
package session;

import android.net.Uri;

public final class PlaybackSession {
    public final Core core;

    public PlaybackSession(Uri uri) {
        core = new Core(uri);
    }

    public static final class Core {
        public final Uri uri;

        Core(Uri uri) {
            this.uri = uri;
        }
    }
}
