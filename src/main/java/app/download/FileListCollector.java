package app.download;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileListCollector extends ContinuationImpl {

    public Object result;
    public int label;
    public final FilteringFlowCollector owner;
    public FileListCollector(FilteringFlowCollector filter, Continuation continuation) {
        super(continuation);
        this.owner = filter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // OR sets the top bit and keeps label's lower bits before re-entering owner.emit.
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
