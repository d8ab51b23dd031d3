// Stand-in for material3's SheetState under the code's name: draggable.positionState.currentValue
// is its anchored-draggable state's current value.
package material;

import androidx.compose.material3.SheetState;

public final class BottomSheetState {
    public final SheetState state;
    public final Draggable draggable = new Draggable();

    public BottomSheetState(SheetState state) {
        this.state = state;
    }

    public final class Draggable {
        public final Position positionState = new Position();
    }

    public final class Position {
        public final Current currentValue = new Current();
    }

    public final class Current {
        public SheetPosition getValue() {
            return SheetPosition.valueOf(state.getCurrentValue().name());
        }
    }
}
