// Stand-in for media-compat MediaControllerCompat (a final class) under the name the code uses.
package s4;

import android.content.Context;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;

public final class e_2 {
    private final MediaControllerCompat controller;

    public e_2(Context context, MediaSessionCompat.Token token) {
        controller = new MediaControllerCompat(context, token);
    }

    public MediaControllerCompat.TransportControls o() {
        return controller.getTransportControls();
    }

    public void registerCallback(MediaControllerCompat.Callback callback) {
        controller.registerCallback(callback);
    }
}
