// Stand-in for molecule's UnitApplier: the applier of a composition that makes no nodes, only values.
package molecules;

import androidx.compose.runtime.AbstractApplier;

import kotlin.Unit;

public final class NoOpApplier extends AbstractApplier<Unit> {
    public static final NoOpApplier INSTANCE = new NoOpApplier();

    private NoOpApplier() {
        super(Unit.INSTANCE);
    }

    @Override
    public void insertBottomUp(int index, Unit instance) {
    }

    @Override
    public void insertTopDown(int index, Unit instance) {
    }

    @Override
    public void move(int from, int to, int count) {
    }

    @Override
    public void remove(int index, int count) {
    }

    @Override
    protected void onClear() {
    }
}
