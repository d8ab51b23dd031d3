package app.functions;

import app.core.Unit;
import app.functions2.PairHandler;
import app.functions2.Transformer;
import app.runtime.Flows;
import app.runtime.UiComposer;
import app.sync.UiModifier;

import com.google.android.gms.internal.measurement.ButtonRows;

/**
 * Re-invokes one of three composables with the captured arguments. Kind 0 selects closeRow, kind 1
 * selects downUpRow, and any other kind selects backForwardRow.
 */
public final class ComposableInvoker implements PairHandler {
	public final int kind;
	public final Transformer first;
	public final Transformer second;
	public final int changedBits;
	public final int flags;
	public final UiModifier modifier;

	public ComposableInvoker(Transformer first, Transformer second, UiModifier modifier, int changedBits, int flags, int kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.modifier = modifier;
		this.changedBits = changedBits;
		this.flags = flags;
	}

	@Override
	public final Object combine(Object obj, Object obj2) {
		switch (this.kind) {
			case 0:
				UiComposer composer = (UiComposer) obj;
				((Integer) obj2).intValue();
				// Bit 1 is always forced on before the stored bits go through updateChangedFlags.
				int changed = Flows.updateChangedFlags(this.changedBits | 1);
				UiModifier modifier = this.modifier;
				int flags = this.flags;
				ButtonRows.closeRow(this.first, this.second, modifier, composer, changed, flags);
				return Unit.INSTANCE;
			case 1:
				UiComposer composer2 = (UiComposer) obj;
				((Integer) obj2).intValue();
				int changed2 = Flows.updateChangedFlags(this.changedBits | 1);
				UiModifier modifier2 = this.modifier;
				int flags2 = this.flags;
				ButtonRows.downUpRow(this.first, this.second, modifier2, composer2, changed2, flags2);
				return Unit.INSTANCE;
			default:
				UiComposer composer3 = (UiComposer) obj;
				((Integer) obj2).intValue();
				int changed3 = Flows.updateChangedFlags(this.changedBits | 1);
				UiModifier modifier3 = this.modifier;
				int flags3 = this.flags;
				ButtonRows.backForwardRow(this.first, this.second, modifier3, composer3, changed3, flags3);
				return Unit.INSTANCE;
		}
	}
}
