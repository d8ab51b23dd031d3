// Stand-in for compose-ui's Modifier.Companion (INSTANCE), and the UiModifier that the modifier
// functions give: a real Modifier seen as a UiModifier (and as app.sync's), handing each call on to it.
package modifiers;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModifierRoot implements UiModifier, app.sync.UiModifier {
    public static final ModifierRoot INSTANCE = new ModifierRoot(Modifier.Companion);
    public final Modifier modifier;

    public ModifierRoot(Modifier modifier) {
        this.modifier = modifier;
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return modifier.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return modifier.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return modifier.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return modifier.all(predicate);
    }

    @Override
    public Modifier then(Modifier other) {
        return modifier.then(other);
    }
}
