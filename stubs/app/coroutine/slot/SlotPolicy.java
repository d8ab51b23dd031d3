// Stand-in for kotlinx's AbstractSharedFlowSlot (internal): tryAcquire is allocateLocked, release
// freeLocked, which gives the continuations to resume.
package app.coroutine.slot;

import coroutines.Continuation;

public abstract class SlotPolicy implements SharedChannel {
    public abstract boolean tryAcquire(SlotRequest slotRequest);

    public abstract Continuation[] release(SlotRequest slotRequest);
}
