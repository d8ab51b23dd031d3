// Stand-in for media-compat MediaSessionCompat.Callback under the name the code uses.
package android.support.v4.media.session;

import android.net.Uri;
import android.os.Bundle;

public class q_2 extends MediaSessionCompat.Callback {
    // The int is an R8 merge id.
    public q_2(int id) {
    }

    @Override
    public final void onPlay() {
        m();
    }

    @Override
    public final void onPause() {
        j();
    }

    @Override
    public final void onStop() {
        P();
    }

    @Override
    public final void onSkipToNext() {
        I();
    }

    @Override
    public final void onSkipToPrevious() {
        L();
    }

    @Override
    public final void onSeekTo(long position) {
        A(position);
    }

    @Override
    public final void onPlayFromUri(Uri uri, Bundle extras) {
        r(uri, extras);
    }

    // The library's own bodies are empty.
    public void m() {
    }

    public void j() {
    }

    public void P() {
    }

    public void I() {
    }

    public void L() {
    }

    public void A(long position) {
    }

    public void r(Uri uri, Bundle extras) {
    }
}
