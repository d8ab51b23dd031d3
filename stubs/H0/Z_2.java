// Stand-in for compose-ui's ModifierNodeElement: a modifier element (here the focus requester's),
// seen as the code's i0.r_2.
package H0;

import androidx.compose.ui.Modifier;

public final class Z_2 extends i0.r_2 {
    public Z_2(Modifier element) {
        super(element);
    }
}
