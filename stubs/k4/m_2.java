// Shell for work WorkContinuationImpl (work-runtime, not in the build): S = hasCycles, c = manager.
package k4;

import java.util.HashSet;

public abstract class m_2 {
    public p_2 c;

    public static boolean S(m_2 continuation, HashSet visited) {
        throw new UnsupportedOperationException("work-runtime is not in the build");
    }
}
