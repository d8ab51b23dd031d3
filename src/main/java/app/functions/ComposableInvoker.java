/*
 * Keeps two transformers, a modifier and two int values, and on combine replays a ButtonRows call
 * with the given Composer, returning Unit. Unlike ComposableAction, kind arrives through the
 * constructor, so any int is accepted and every value other than 0 and 1 reaches the default
 * branch. Only changedBits, with its lowest bit set, goes through updateChangedFlags; flags is
 * passed to the row unchanged as the last argument.
 */
package app.functions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import app.functions2.PairHandler;
import app.functions2.Transformer;

import com.google.android.gms.internal.measurement.ButtonRows;
import kotlin.Unit;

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
	public final Modifier modifier;

	/**
	 * kind is the last parameter and is stored unchecked; the field order in the constructor
	 * differs from the order of its parameters.
	 */
	public ComposableInvoker(Transformer first, Transformer second, Modifier modifier, int changedBits, int flags, int kind) {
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
				// The Integer argument is unboxed only for the cast check; its value is ignored.
				Composer composer = (Composer) obj;
				((Integer) obj2).intValue();
				// Only changedBits is adjusted here; flags, read below, is forwarded exactly as it
				// was stored.
				int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
				Modifier modifier = this.modifier;
				int flags = this.flags;
				ButtonRows.closeRow(this.first, this.second, modifier, composer, changed, flags);
				return Unit.INSTANCE;
			case 1:
				Composer composer2 = (Composer) obj;
				((Integer) obj2).intValue();
				int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
				Modifier modifier2 = this.modifier;
				int flags2 = this.flags;
				ButtonRows.downUpRow(this.first, this.second, modifier2, composer2, changed2, flags2);
				return Unit.INSTANCE;
			default:
				Composer composer3 = (Composer) obj;
				((Integer) obj2).intValue();
				int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
				Modifier modifier3 = this.modifier;
				int flags3 = this.flags;
				ButtonRows.backForwardRow(this.first, this.second, modifier3, composer3, changed3, flags3);
				return Unit.INSTANCE;
		}
	}
}
