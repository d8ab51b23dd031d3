// Stand-in for media-compat's MediaControllerCompat.MediaControllerImplApi21: a is its framework
// MediaController.
package z3;

import android.media.session.MediaController;

public class E_2 {
    public MediaController a;
}
