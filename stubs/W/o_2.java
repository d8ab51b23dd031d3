// Stand-in for compose-runtime's Composer under the name the code casts to: it wraps the real
// Composer that Compose hands in (R7's function types wrap it on the way in) and forwards to it. It
// is also the code's app.runtime.UiComposer.
package W;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;

public final class o_2 extends app.runtime.UiComposer implements composition.UiComposer {
    public final Composer a;

    public o_2(Composer composer) {
        super(composer);
        this.a = composer;
    }

    /** The value as the code sees it: a real Composer comes back wrapped, anything else as it is. */
    public static Object in(Object value) {
        return value instanceof Composer ? new o_2((Composer) value) : value;
    }

    /** The real Composer behind a wrapped or real one. */
    public static Composer out(Object value) {
        return value instanceof o_2 ? ((o_2) value).a : (Composer) value;
    }

    public boolean x() {
        return a.getSkipping();
    }

    public void N() {
        a.skipToGroupEnd();
    }

    public Object k(Object local) {
        return a.consume((CompositionLocal) local);
    }

    public boolean g(Object value) {
        return a.changed(value);
    }

    public boolean i(Object value) {
        return a.changedInstance(value);
    }

    public void S(int key) {
        a.startReplaceGroup(key);
    }

    public void p(boolean isNode) {
        a.endReplaceGroup();
    }

    /** rememberedValue, with Compose's empty marker given as {@link k#a}. */
    public Object H() {
        Object value = a.rememberedValue();
        return value == Composer.Companion.getEmpty() ? k.a : value;
    }

    public void c0(Object value) {
        a.updateRememberedValue(value);
    }
}
