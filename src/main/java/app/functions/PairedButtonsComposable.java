package app.functions;

import app.core.Unit;
import app.functions2.PairHandler;
import app.functions2.Producer;
import app.functions2.Transformer;
import app.material.ActionButton;
import app.runtime.SlotMarker;
import app.runtime.Slots;
import app.runtime.UiComposer;

/**
 * Draws buttons that all wrap the same content transformer. Kind 0 shows the close icon, kind 1
 * down and up, and any other kind back and forward.
 */
public final class PairedButtonsComposable implements PairHandler {
	public final int kind;
	public final Transformer content;

	public PairedButtonsComposable(int kind, Transformer content) {
		this.kind = kind;
		this.content = content;
	}

	@Override
	public final Object combine(Object obj, Object obj2) {
		switch (kind) {
			case 0:
				UiComposer composer = (UiComposer) obj;
				// Nothing changed and the composer may skip this group
				if ((((Number) obj2).intValue() & 3) == 2 && composer.canSkip()) {
					composer.skipGroup();
				} else {
					composer.startGroup(-1431601918);
					Transformer action = content;
					// The callback is rebuilt only when content differs from the previous pass or
					// the slot is still empty. Otherwise the button keeps the same click object
					// across recompositions.
					boolean changed = composer.changed(action);
					Object remembered = composer.rememberedValue();
					if (changed || remembered == Slots.EMPTY) {
						remembered = new ActionCallback(13, action);
						composer.updateRememberedValue(remembered);
					}
					Producer onClick = (Producer) remembered;
					// Groups must be opened and closed in the same order on every pass, or the
					// remembered slots no longer line up with their buttons.
					composer.endGroup(false);
					ActionButton.render(onClick, null, false, null, null, ButtonIcons.close, composer, 196608, 30);
				}
				return Unit.INSTANCE;
			case 1:
				UiComposer composer2 = (UiComposer) obj;
				if ((((int) ((Number) obj2).intValue()) & 3) == 2 && composer2.canSkip()) {
					composer2.skipGroup();
				} else {
					composer2.startGroup(2113604881);
					Transformer action2 = content;
					boolean changed2 = composer2.changed(action2);
					Object remembered2 = composer2.rememberedValue();
					SlotMarker empty2 = Slots.EMPTY;
					if (changed2 || remembered2 == empty2) {
						remembered2 = new ActionCallback(14, action2);
						composer2.updateRememberedValue(remembered2);
					}
					Producer onClick2 = (Producer) remembered2;
					composer2.endGroup(false);
					ActionButton.render(onClick2, null, false, null, null, ButtonIcons.down, composer2, 196608, 30);
					// A separate group gives this button its own remembered slot; sharing the
					// first group's slot would hand both buttons the same callback.
					composer2.startGroup(2113610038);
					boolean changed3 = composer2.changed(action2);
					Object remembered3 = composer2.rememberedValue();
					if (changed3 || remembered3 == empty2) {
						remembered3 = new ActionCallback(15, action2);
						composer2.updateRememberedValue(remembered3);
					}
					Producer onClick3 = (Producer) remembered3;
					composer2.endGroup(false);
					ActionButton.render(onClick3, null, false, null, null, ButtonIcons.up, composer2, 196608, 30);
				}
				return Unit.INSTANCE;
			default:
				UiComposer composer3 = (UiComposer) obj;
				if ((((Number) obj2).intValue() & 3) == 2 && composer3.canSkip()) {
					composer3.skipGroup();
				} else {
					composer3.startGroup(1961724464);
					Transformer action3 = content;
					boolean changed4 = composer3.changed(action3);
					Object remembered4 = composer3.rememberedValue();
					SlotMarker empty3 = Slots.EMPTY;
					if (changed4 || remembered4 == empty3) {
						remembered4 = new ActionCallback(16, action3);
						composer3.updateRememberedValue(remembered4);
					}
					Producer onClick4 = (Producer) remembered4;
					composer3.endGroup(false);
					ActionButton.render(onClick4, null, false, null, null, ButtonIcons.back, composer3, 196608, 30);
					composer3.startGroup(1961729620);
					boolean changed5 = composer3.changed(action3);
					Object remembered5 = composer3.rememberedValue();
					if (changed5 || remembered5 == empty3) {
						remembered5 = new ActionCallback(17, action3);
						composer3.updateRememberedValue(remembered5);
					}
					Producer onClick5 = (Producer) remembered5;
					composer3.endGroup(false);
					ActionButton.render(onClick5, null, false, null, null, ButtonIcons.forward, composer3, 196608, 30);
				}
				return Unit.INSTANCE;
		}
	}
}
