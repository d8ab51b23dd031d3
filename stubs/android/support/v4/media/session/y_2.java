// Stand-in for media-compat MediaSessionCompat under the name the code uses.
package android.support.v4.media.session;

import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import android.support.v4.media.MediaMetadataCompat;

import java.util.List;

public final class y_2 extends MediaSessionCompat {
    // Written by MultiTypeCallback kind 7.
    public List A;
    // mController as MediaSessionLegacyStub reaches it (ActionReceiver).
    public Object z;

    public y_2(Context context, String tag, ComponentName mediaButtonReceiver) {
        super(context, tag, mediaButtonReceiver, null);
    }

    public void K(Callback callback, Handler handler) {
        setCallback(callback, handler);
    }

    public void I(boolean active) {
        setActive(active);
    }

    public void M(PlaybackStateCompat state) {
        setPlaybackState(state);
    }

    public void L(MediaMetadataCompat metadata) {
        setMetadata(metadata);
    }
}
