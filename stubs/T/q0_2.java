// Stand-in for compose-material3's ExposedDropdownMenuBoxScope implementation: the box's focus
// requester (a), expanded state (b), its state descriptions (c expanded, d collapsed, e toggle), the
// keyboard controller (f), the anchor type (g) and onExpandedChange (h_2). a is ExposedDropdownMenu:
// it hands on to the real one, on the real scope built from these fields.
package T;

import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.material3.MenuAnchorType;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import app.runtime.Mangled;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class q0_2 {
    private static final Method MENU = Mangled.find(ExposedDropdownMenuBoxScope.class, "ExposedDropdownMenu-vNxi1II", boolean.class);
    private static final Method BOX_TYPE = Mangled.find(MenuAnchorType.class, "box-impl", String.class);
    private static final Constructor<?> SCOPE;

    static {
        try {
            SCOPE = Class.forName("androidx.compose.material3.ExposedDropdownMenu_androidKt$ExposedDropdownMenuBox$scope$1$1").getDeclaredConstructors()[0];
            SCOPE.setAccessible(true);
        } catch (ClassNotFoundException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final FocusRequester a;
    public final boolean b;
    public final String c;
    public final String d;
    public final String e;
    public final SoftwareKeyboardController f;
    public final MutableState g;
    public final Function1 h_2;

    public q0_2(FocusRequester a, boolean b, String c, String d, String e, SoftwareKeyboardController f, MutableState g, Function1 h_2) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h_2 = h_2;
    }

    public void a(boolean expanded, Function0 onDismissRequest, Modifier modifier, Object scrollState, boolean matchAnchorWidth, Object shape, long containerColor, float tonalElevation, float shadowElevation, Object border, e0.c_2 content, Composer composer, int changed, int changed1) {
        // The real scope, with the anchor type the box starts with and no menu height limit of its own
        MutableState type = g.getValue() != null ? g : SnapshotStateKt.mutableStateOf(Mangled.call(BOX_TYPE, "PrimaryNotEditable"), SnapshotStateKt.structuralEqualityPolicy());
        Object scope;
        try {
            scope = SCOPE.newInstance(a, b, c, d, e, f, type, h_2, SnapshotIntStateKt.mutableIntStateOf(0), SnapshotIntStateKt.mutableIntStateOf(Integer.MAX_VALUE));
        } catch (ReflectiveOperationException x) {
            throw new IllegalStateException(x);
        }
        // scrollState, shape, colour, elevations and border take their defaults (mask 1000)
        Mangled.callOn(scope, MENU, expanded, onDismissRequest, modifier, scrollState, matchAnchorWidth, shape, containerColor, tonalElevation, shadowElevation, border, content, composer, changed, changed1, 1000);
    }
}
