// Stand-in for compose-material3's ExposedDropdownMenuBoxScope implementation: the box's focus
// requester (a), expanded state (b), its state descriptions (c expanded, d collapsed, e toggle), the
// keyboard controller (f), the anchor type (g) and onExpandedChange (h_2). a is ExposedDropdownMenu:
// while expanded, the options in a scrolling column under the field. (The real menu opens a Popup,
// which the PopupLayout shell of stubs/ keeps from loading.)
package T;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function3;

public final class q0_2 {
    public final FocusRequester a;
    public final boolean b;
    public final String c;
    public final String d;
    public final String e;
    public final I0.T0_2 f;
    public final MutableState g;
    public final R7.d_2 h_2;

    public q0_2(FocusRequester a, boolean b, String c, String d, String e, I0.T0_2 f, MutableState g, R7.d_2 h_2) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h_2 = h_2;
    }

    public void a(boolean expanded, R7.a_2 onDismissRequest, Modifier modifier, Object scrollState, boolean matchAnchorWidth, Object shape, long containerColor, float tonalElevation, float shadowElevation, Object border, e0.c_2 content, W.o_2 composer, int changed, int changed1) {
        composer.a.startReplaceGroup(-1131960126);
        if (expanded) {
            Modifier scrolling = ScrollKt.verticalScroll(modifier, ScrollKt.rememberScrollState(0, composer.a, 0, 1), true, null, false);
            ColumnKt.Column(scrolling, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), (Function3) content, composer.a, 0, 0);
        }
        composer.a.endReplaceGroup();
    }
}
