package app.download;

import app.flows.CollectorDispatcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SurahCollector extends ContinuationImpl {

    public Object result;
    public int label;
    public final CollectorDispatcher owner;
    public SurahCollector(CollectorDispatcher owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // OR sets the top bit and keeps label's lower bits, then re-enters owner.emit.
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
