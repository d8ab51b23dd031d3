package app.functions;

import app.core.Unit;
import app.functions2.PairHandler;
import app.functions2.Transformer;
import app.graphics.VectorImage;
import app.pickers.ValuePicker;
import app.runtime.Flows;
import app.runtime.UiComposer;
import app.sync.UiModifier;

import java.util.List;

/**
 * Replays a ValuePicker.render call with the arguments captured at construction, so the composer
 * can re-invoke it.
 */
public final class DelegatingComposable implements PairHandler {
	public final VectorImage icon;
	public final List items;
	public final Number current;
	public final Number total;
	public final Transformer onSelect;
	public final UiModifier modifier;
	public final Transformer onCancel;
	public final int changedBits;

	public DelegatingComposable(VectorImage icon, List items, Number current, Number total, Transformer onSelect, UiModifier modifier, Transformer onCancel, int changedBits) {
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
		UiComposer composer = (UiComposer) obj;
		((Integer) obj2).intValue();
		int changed = Flows.updateChangedFlags(this.changedBits | 1);
		VectorImage icon = this.icon;
		Number current = this.current;
		Number total = this.total;
		UiModifier modifier = this.modifier;
		Transformer onCancel = this.onCancel;
		ValuePicker.render(icon, this.items, current, total, this.onSelect, modifier, onCancel, composer, changed);
		return Unit.INSTANCE;
	}
}
