/*
 * Slot policy admitting one holder at a time: pending is null when free and FlowHelpers.ACQUIRED
 * when held.
 */
package app.coroutine;

import app.coroutine.slot.NoSlots;
import app.coroutine.slot.SlotPolicy;
import app.coroutine.slot.SlotRequest;
import coroutines.Continuation;

import java.util.concurrent.atomic.AtomicReference;

public final class OnceGate extends SlotPolicy {
    public final AtomicReference pending = new AtomicReference(null);

    @Override
    public boolean tryAcquire(SlotRequest slotRequest) {
        boolean acquired = false;
        // The first tryAcquire wins; a second gets false until release clears pending, and release
        // never returns continuations to wake.
        if (this.pending.get() == null) {
            this.pending.set(FlowHelpers.ACQUIRED);
            acquired = true;
        }
        return acquired;
    }

    @Override
    public Continuation[] release(SlotRequest slotRequest) {
        this.pending.set(null);
        return NoSlots.EMPTY;
    }
}
