// Stand-in for compose-runtime's Composer under the name the audio bar casts to: W.o_2, which wraps
// the real Composer that Compose hands in, is one, and each member forwards to that Composer.
package composition;

import androidx.compose.runtime.Composer;

public interface UiComposer {
    default boolean isSkipping() {
        return W.o_2.out(this).getSkipping();
    }

    default void skipToGroupEnd() {
        W.o_2.out(this).skipToGroupEnd();
    }

    default Object consume(LocalKey key) {
        return key.consume(W.o_2.out(this));
    }

    default void startReplaceGroup(int key) {
        W.o_2.out(this).startReplaceGroup(key);
    }

    default void end(boolean isNode) {
        W.o_2.out(this).endReplaceGroup();
    }

    /** rememberedValue, with Compose's empty marker given as {@link Markers#EMPTY}. */
    default Object rememberedValue() {
        Object value = W.o_2.out(this).rememberedValue();
        return value == Composer.Companion.getEmpty() ? Markers.EMPTY : value;
    }

    default void updateRememberedValue(Object value) {
        W.o_2.out(this).updateRememberedValue(value);
    }

    default boolean changed(Object value) {
        return W.o_2.out(this).changed(value);
    }
}
