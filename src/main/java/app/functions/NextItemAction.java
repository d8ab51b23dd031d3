/*
 * Producer that runs one of two actions when produced, always returning Unit. Kind 0 picks the
 * list item after current and hands it to a Transformer; any other kind reads two States and
 * passes their values to a PairHandler. The three Object fields change meaning with kind.
 */
package app.functions;

import androidx.compose.runtime.State;

import kotlin.Unit;
import app.functions2.PairHandler;
import app.functions2.Producer;
import app.functions2.Transformer;

import java.util.List;
import kotlin.Unit;

public final class NextItemAction implements Producer {
	public final Object source;
	public final Object current;
	public final Object target;
	public final int kind;

	public NextItemAction(Object source, Object current, Object target, int kind) {
		this.kind = kind;
		this.source = source;
		this.current = current;
		this.target = target;
	}

	@Override
	public final Object produce() {
		switch (this.kind) {
			case 0:
				Number number = (Number) this.current;
				List list = (List) this.source;
				// Wraps around to the first item after the last one
				int nextIndex = (list.indexOf(number) + 1) % list.size();
				// The list must not be empty, since % 0 throws. With [1, 2, 3] and current 3, (2 +
				// 1) % 3 = 0 picks 1; a current not in the list gives indexOf -1, so index 0 and
				// the first item.
				Object next = list.get(nextIndex);
				((Transformer) this.target).transform(next);
				return Unit.INSTANCE;
			default:
				// Both States are read at the moment of the call, so the handler gets their
				// current values.
				Object value = ((State) this.current).getValue();
				Object value2 = ((State) this.target).getValue();
				((PairHandler) this.source).combine(value, value2);
				return Unit.INSTANCE;
		}
	}
}
