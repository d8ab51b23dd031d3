// Stand-in for compose-ui's Modifier.Companion (the empty modifier): a is it.
package i0;

import androidx.compose.ui.Modifier;

public final class o_2 extends r_2 {
    public static final o_2 a = new o_2();

    private o_2() {
        super(Modifier.Companion);
    }
}
