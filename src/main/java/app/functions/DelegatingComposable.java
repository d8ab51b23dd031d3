/*
 * Captures every argument of a ValuePicker.render call and replays that call with the Composer it
 * is combined with, returning Unit. Each captured value is passed back in constructor order,
 * except that the Composer and the adjusted flags are inserted just before the end. The second
 * argument must be an Integer, but its value is unused.
 */
package app.functions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import app.functions2.PairHandler;
import app.functions2.Transformer;
import app.pickers.ValuePicker;

import java.util.List;
import kotlin.Unit;

public final class DelegatingComposable implements PairHandler {
	public final ImageVector icon;
	public final List items;
	public final Number current;
	public final Number total;
	public final Transformer onSelect;
	public final Modifier modifier;
	public final Transformer onCancel;
	/**
	 * Flags from the original call; the replay sets their lowest bit and passes them through
	 * updateChangedFlags.
	 */
	public final int changedBits;

	public DelegatingComposable(ImageVector icon, List items, Number current, Number total, Transformer onSelect, Modifier modifier, Transformer onCancel, int changedBits) {
		this.icon = icon;
		this.items = items;
		this.current = current;
		this.total = total;
		this.onSelect = onSelect;
		this.modifier = modifier;
		this.onCancel = onCancel;
		this.changedBits = changedBits;
	}

	@Override
	public final Object combine(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Integer) obj2).intValue();
		// Setting bit 0 before updateChangedFlags is the only change made to the captured values.
		int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
		ImageVector icon = this.icon;
		Number current = this.current;
		Number total = this.total;
		Modifier modifier = this.modifier;
		Transformer onCancel = this.onCancel;
		ValuePicker.render(icon, this.items, current, total, this.onSelect, modifier, onCancel, composer, changed);
		return Unit.INSTANCE;
	}
}
