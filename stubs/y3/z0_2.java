// Stand-in for media3-session's MediaSessionLegacyStub: l_3 is its legacy session.
package y3;

import android.support.v4.media.session.y_2;

public final class z0_2 {
    public y_2 l_3;
}
