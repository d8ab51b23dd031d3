/*
 * Emits one or two icon buttons per kind, each branch first skipping the group when its changed
 * bits equal 2 and the composer allows it. For every button an ActionCallback is built from the
 * shared content transformer with its own code, 13 to 17, remembered inside a separate replace
 * group and rebuilt only when content changes. The remembered callback becomes the IconButton's
 * click handler and the icon comes from ButtonIcons.
 */
package app.functions;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import app.functions2.PairHandler;
import app.functions2.Producer;
import app.functions2.Transformer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Draws buttons that all wrap the same content transformer. Kind 0 shows the close icon, kind 1
 * down and up, and any other kind back and forward.
 */
public final class PairedButtonsComposable implements PairHandler {
	public final int kind;
	/**
	 * One transformer shared by every button; the callbacks differ only by the code passed with
	 * it.
	 */
	public final Transformer content;

	public PairedButtonsComposable(int kind, Transformer content) {
		this.kind = kind;
		this.content = content;
	}

	@Override
	public final Object combine(Object obj, Object obj2) {
		switch (kind) {
			case 0:
				Composer composer = (Composer) obj;
				// Nothing changed and the composer may skip this group
				if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					composer.startReplaceGroup(-1431601918);
					Transformer action = content;
					boolean changed = composer.changed(action);
					Object remembered = composer.rememberedValue();
					// A new callback is stored when content changed or the slot is still empty, so
					// clicks keep a stable handler across recompositions.
					if (changed || remembered == Composer.Companion.getEmpty()) {
						remembered = new ActionCallback(13, action);
						composer.updateRememberedValue(remembered);
					}
					Producer onClick = (Producer) remembered;
					composer.endReplaceGroup();
					IconButtonKt.IconButton((Function0) onClick, null, false, null, null, (Function2) ButtonIcons.close, composer, 196608, 30);
				}
				return Unit.INSTANCE;
			case 1:
				Composer composer2 = (Composer) obj;
				if ((((int) ((Number) obj2).intValue()) & 3) == 2 && composer2.getSkipping()) {
					composer2.skipToGroupEnd();
				} else {
					composer2.startReplaceGroup(2113604881);
					Transformer action2 = content;
					boolean changed2 = composer2.changed(action2);
					Object remembered2 = composer2.rememberedValue();
					// The empty sentinel is fetched once and reused for both remember checks in
					// this branch.
					Object empty2 = Composer.Companion.getEmpty();
					if (changed2 || remembered2 == empty2) {
						remembered2 = new ActionCallback(14, action2);
						composer2.updateRememberedValue(remembered2);
					}
					Producer onClick2 = (Producer) remembered2;
					composer2.endReplaceGroup();
					IconButtonKt.IconButton((Function0) onClick2, null, false, null, null, (Function2) ButtonIcons.down, composer2, 196608, 30);
					// A second replace group with its own key keeps this button's callback in a
					// slot separate from the first button's.
					composer2.startReplaceGroup(2113610038);
					// Each remembered callback checks content for changes on its own, so both are
					// rebuilt together when it changes.
					boolean changed3 = composer2.changed(action2);
					Object remembered3 = composer2.rememberedValue();
					if (changed3 || remembered3 == empty2) {
						remembered3 = new ActionCallback(15, action2);
						composer2.updateRememberedValue(remembered3);
					}
					Producer onClick3 = (Producer) remembered3;
					composer2.endReplaceGroup();
					IconButtonKt.IconButton((Function0) onClick3, null, false, null, null, (Function2) ButtonIcons.up, composer2, 196608, 30);
				}
				return Unit.INSTANCE;
			default:
				Composer composer3 = (Composer) obj;
				if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
					composer3.skipToGroupEnd();
				} else {
					// Same pattern as kind 1, with codes 16 and 17 and the back and forward icons.
					composer3.startReplaceGroup(1961724464);
					Transformer action3 = content;
					boolean changed4 = composer3.changed(action3);
					Object remembered4 = composer3.rememberedValue();
					Object empty3 = Composer.Companion.getEmpty();
					if (changed4 || remembered4 == empty3) {
						remembered4 = new ActionCallback(16, action3);
						composer3.updateRememberedValue(remembered4);
					}
					Producer onClick4 = (Producer) remembered4;
					composer3.endReplaceGroup();
					IconButtonKt.IconButton((Function0) onClick4, null, false, null, null, (Function2) ButtonIcons.back, composer3, 196608, 30);
					// Own group key for the forward button, so its remembered callback does not
					// share the back button's slot.
					composer3.startReplaceGroup(1961729620);
					boolean changed5 = composer3.changed(action3);
					Object remembered5 = composer3.rememberedValue();
					if (changed5 || remembered5 == empty3) {
						remembered5 = new ActionCallback(17, action3);
						composer3.updateRememberedValue(remembered5);
					}
					Producer onClick5 = (Producer) remembered5;
					composer3.endReplaceGroup();
					IconButtonKt.IconButton((Function0) onClick5, null, false, null, null, (Function2) ButtonIcons.forward, composer3, 196608, 30);
				}
				return Unit.INSTANCE;
		}
	}
}
