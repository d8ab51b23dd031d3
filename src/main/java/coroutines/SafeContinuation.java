/*
 * Wraps a continuation so that a result reaches the delegate only once. The result field starts at
 * COROUTINE_SUSPENDED and changes only through the atomic updater. resumeWith moves it to RESUMED
 * and forwards the result; a second resume finds RESUMED and throws. Context and caller frame come
 * from the delegate.
 */
package coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import stackframes.StackFrame;

public final class SafeContinuation implements Continuation, StackFrame {
    /**
     * The field name string must match the declared field, or creating the updater fails.
     */
    public static final AtomicReferenceFieldUpdater RESULT = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
    public final Continuation delegate;
    private volatile Object result;

    public SafeContinuation(Continuation continuation) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        this.delegate = continuation;
        this.result = coroutineSuspended;
    }

    @Override
    public final StackFrame getCallerFrame() {
        Continuation continuation = this.delegate;
        if (continuation instanceof StackFrame) {
            return (StackFrame) continuation;
        }
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public final void resumeWith(Object result) {
        while (true) {
            Object current = this.result;
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.UNDECIDED;
            // In the UNDECIDED state the result is stored in the field instead of being forwarded;
            // a failed swap retries while the field still reads UNDECIDED, otherwise the outer
            // loop reads it again.
            if (current == coroutineSuspended) {
                AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = SafeContinuation.RESULT;
                do {
                    if (atomicReferenceFieldUpdater.compareAndSet(this, coroutineSuspended, result)) {
                        return;
                    }
                } while (atomicReferenceFieldUpdater.get(this) == coroutineSuspended);
                continue;
            }
            CoroutineSingletons coroutineSuspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Any value other than the two markers means a result was already handed over.
            if (current != coroutineSuspended2) {
                throw new IllegalStateException("Already resumed");
            }
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2 = SafeContinuation.RESULT;
            CoroutineSingletons coroutineSuspended3 = CoroutineSingletons.RESUMED;
            do {
                // The swap to RESUMED happens before the delegate is called, so two racing calls
                // cannot both forward; the losing call sees RESUMED on its next read and throws.
                if (atomicReferenceFieldUpdater2.compareAndSet(this, coroutineSuspended2, coroutineSuspended3)) {
                    this.delegate.resumeWith(result);
                    return;
                }
            } while (atomicReferenceFieldUpdater2.get(this) == coroutineSuspended2);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SafeContinuation for ");
        sb.append(this.delegate);
        return sb.toString();
    }
}
