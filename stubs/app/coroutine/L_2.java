// Shell for the kotlinx launchSharing coroutine body.
package app.coroutine;

public final class L_2 {
    public L_2(g0_2 started, i8.g_2 upstream, o0_2 state, Object initial, J7.d_2 completion) {
    }
}
