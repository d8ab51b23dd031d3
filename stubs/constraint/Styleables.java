// Stand-in for constraintlayout's R.styleable.StateSet (attribute 0 is defaultState).
package constraint;

import net.jalrodex.quran.warsh.R;

public final class Styleables {
    public static final int[] STATE_SET = R.styleable.StateSet;
}
