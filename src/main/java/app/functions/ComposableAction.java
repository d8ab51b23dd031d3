/*
 * Captures the arguments of one of three composable calls and replays that call when combined with
 * a Composer and an Integer, always returning Unit. Each constructor fixes kind at 0, 1 or 2, and
 * the shared fields hold differently typed values depending on that kind, so combine casts each
 * field back to the type its constructor stored. Before every call the stored flags get their
 * lowest bit set and pass through Compose's updateChangedFlags.
 */
package app.functions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import app.functions2.PairHandler;
import app.functions2.Producer;
import app.functions2.Transformer;
import app.input.ValueStepper;
import app.model.Choice;
import app.panels.OptionPanel;
import app.widgets.ContentSlot;

import com.google.android.gms.internal.measurement.ButtonRows;
import kotlin.Function;
import kotlin.Unit;

public final class ComposableAction implements PairHandler {
	public final int kind;
	/**
	 * Holds a Transformer for kinds 0 and 2 and a Producer for kind 1.
	 */
	public final Function first;
	/**
	 * Holds a Modifier for kinds 0 and 2, and the second Producer for kind 1.
	 */
	public final Object second;
	/**
	 * Holds a ContentSlot, a String or a Choice, for kinds 0, 1 and 2 respectively.
	 */
	public final Object value;
	public final boolean enabled;
	public final int flags;

	public ComposableAction(int flags, Transformer content, ContentSlot slot, Modifier modifier, boolean enabled) {
		this.kind = 0;
		this.first = content;
		this.enabled = enabled;
		this.second = modifier;
		this.value = slot;
		this.flags = flags;
	}

	public ComposableAction(Producer first, Producer second, String text, boolean enabled, int flags) {
		this.kind = 1;
		this.first = first;
		this.second = second;
		this.value = text;
		this.enabled = enabled;
		this.flags = flags;
	}

	public ComposableAction(Choice choice, boolean enabled, Transformer action, Modifier modifier, int flags) {
		this.kind = 2;
		this.value = choice;
		this.enabled = enabled;
		this.first = action;
		this.second = modifier;
		this.flags = flags;
	}

	@Override
	public final Object combine(Object obj, Object obj2) {
		switch (this.kind) {
			case 0:
				// The second argument must be an Integer: it is unboxed, so any other type throws
				// ClassCastException, but its value is never used.
				Composer composer = (Composer) obj;
				((Integer) obj2).intValue();
				// ORing 1 sets the lowest bit of the stored flags before updateChangedFlags
				// adjusts them for this call.
				int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
				ContentSlot slot = (ContentSlot) this.value;
				Transformer content = (Transformer) this.first;
				boolean enabled = this.enabled;
				ButtonRows.entryButton(changed, content, composer, slot, (Modifier) this.second, enabled);
				return Unit.INSTANCE;
			case 1:
				Composer composer2 = (Composer) obj;
				((Integer) obj2).intValue();
				int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
				String text = (String) this.value;
				boolean enabled2 = this.enabled;
				ValueStepper.show((Producer) this.first, (Producer) this.second, text, enabled2, composer2, changed2);
				return Unit.INSTANCE;
			// Only the third constructor sets kind 2, so this branch relies on value being a
			// Choice and first being a Transformer.
			default:
				Composer composer3 = (Composer) obj;
				((Integer) obj2).intValue();
				int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
				Transformer action = (Transformer) this.first;
				Modifier modifier = (Modifier) this.second;
				OptionPanel.render((Choice) this.value, this.enabled, action, modifier, composer3, changed3);
				return Unit.INSTANCE;
		}
	}
}
