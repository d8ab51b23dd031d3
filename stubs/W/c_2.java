// Stand-in for compose-runtime statics: r = mutableStateOf, n = derivedStateOf, x =
// RecomposeScopeImplKt.updateChangedFlags.
package W;

public final class c_2 {
    public static f0_2 r(Object value) {
        return new f0_2(value);
    }

    public static C_2 n(h0_2 calculation) {
        return new C_2(calculation);
    }

    public static int x(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
