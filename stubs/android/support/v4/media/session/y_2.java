// Stand-in for media-compat MediaSessionCompat's state as merged library code reaches it (shell).
package android.support.v4.media.session;

import java.util.List;

public final class y_2 {
    // Written by MultiTypeCallback kind 7.
    public List A;
    // mController as MediaSessionLegacyStub reaches it (ActionReceiver).
    public Object z;
}
