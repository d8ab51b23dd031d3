// Stand-in for R8's hashCode outline of work-runtime's unboxed WorkInfo.State.
package T;

import androidx.work.WorkInfo;

public final class f1_2 {
    public static int b(int state) {
        return WorkInfo.State.values()[state - 1].hashCode();
    }
}
