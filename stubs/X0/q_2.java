// Stand-in for R8 outlines: I = unboxed WorkInfo.State name, t and D = string concatenation,
// p = the unreachable branch's error.
package X0;

import androidx.work.WorkInfo;

import java.util.Iterator;

public final class q_2 {
    public static String I(int state) {
        return WorkInfo.State.values()[state - 1].name();
    }

    public static String t(String a, String b) {
        return a + b;
    }

    public static String D(String a, String b, String c) {
        return a + b + c;
    }

    public static RuntimeException p(Iterator it) {
        return new IllegalStateException(String.valueOf(it.next()));
    }
}
