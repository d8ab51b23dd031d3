// Stand-in for kotlinx's AbstractSharedFlowKt.EMPTY_RESUMES (internal): no continuation to resume.
package app.coroutine.slot;

import coroutines.Continuation;

public final class NoSlots {
    public static final Continuation[] EMPTY = new Continuation[0];
}
