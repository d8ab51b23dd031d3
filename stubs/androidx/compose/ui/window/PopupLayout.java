// Shell for compose-ui's internal PopupLayout (compose is not in the build): a popup's view over
// its anchor view, with the anchor's bounds on screen.
package androidx.compose.ui.window;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

public class PopupLayout extends FrameLayout {
    // The anchor's location on screen when last looked at.
    public final int[] a0 = new int[2];
    // The anchor view.
    public final View I;
    public final Rect parentBounds = new Rect();

    public PopupLayout(View anchor) {
        super(anchor.getContext());
        this.I = anchor;
    }

    // updateParentBounds: the anchor's bounds from its location.
    public void j() {
        parentBounds.set(a0[0], a0[1], a0[0] + I.getWidth(), a0[1] + I.getHeight());
    }
}
