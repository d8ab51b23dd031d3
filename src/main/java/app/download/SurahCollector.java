package app.download;

import app.flows.CollectorDispatcher;

public final class SurahCollector extends L7.c_2 {

    public Object result;
    public int label;
    public final CollectorDispatcher owner;
    public SurahCollector(CollectorDispatcher owner, J7.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object p(Object obj) {
        result = obj;
        // OR sets the top bit and keeps label's lower bits, then re-enters owner.h.
        label |= Integer.MIN_VALUE;
        return owner.h(null, this);
    }
}
