// Stand-in for compose-ui's Modifier under the name the code gives it: a real Modifier wrapped
// (wrap), which Compose reads through the delegated folds.
package i0;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class r_2 implements app.sync.UiModifier {
    public final Modifier m;

    public r_2(Modifier m) {
        this.m = m;
    }

    public static r_2 wrap(Modifier m) {
        return m instanceof r_2 ? (r_2) m : new r_2(m);
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return m.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return m.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return m.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return m.all(predicate);
    }

    @Override
    public Modifier then(Modifier other) {
        return wrap(m.then(other));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof r_2 && m.equals(((r_2) other).m);
    }

    @Override
    public int hashCode() {
        return m.hashCode();
    }
}
