// Shell for compose-ui AndroidUiDispatcher (not in the build).
package uidispatch;

import android.os.Handler;
import android.view.Choreographer;

public final class UiDispatcher {
    public static final Object Companion = new Object();
    public final Choreographer choreographer;
    public final Handler handler;
    public final Object frameClock = null;

    public UiDispatcher(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
    }
}
