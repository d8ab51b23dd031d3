// Stand-in for kotlinx's AbstractSharedFlow (internal): each collector holds a slot while it
// collects; a free slot is taken again before a new one is made, and subscriptionCount counts the
// slots held.
package app.coroutine.slot;

import java.util.ArrayList;
import java.util.List;

import coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class SlotRequest {
    private final List<SlotPolicy> slots = new ArrayList<>();
    public final MutableStateFlow<Integer> subscriptionCount = StateFlowKt.MutableStateFlow(0);

    protected abstract SlotPolicy createSlot();

    public final synchronized SlotPolicy allocateSlot() {
        SlotPolicy free = null;
        for (SlotPolicy slot : slots) {
            if (slot.tryAcquire(this)) {
                free = slot;
                break;
            }
        }
        if (free == null) {
            free = createSlot();
            slots.add(free);
            free.tryAcquire(this);
        }
        subscriptionCount.setValue(subscriptionCount.getValue() + 1);
        return free;
    }

    public final void freeSlot(SlotPolicy slot) {
        Continuation[] resumes;
        synchronized (this) {
            subscriptionCount.setValue(subscriptionCount.getValue() - 1);
            resumes = slot.release(this);
        }
        for (Continuation continuation : resumes) {
            continuation.resumeWith(Unit.INSTANCE);
        }
    }
}
