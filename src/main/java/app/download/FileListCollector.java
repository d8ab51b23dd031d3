package app.download;

public final class FileListCollector extends L7.c_2 {

    public Object result;
    public int label;
    public final FilteringFlowCollector owner;
    public FileListCollector(FilteringFlowCollector filter, J7.d_2 continuation) {
        super(continuation);
        this.owner = filter;
    }

    @Override
    public final Object p(Object obj) {
        result = obj;
        // OR sets the top bit and keeps label's lower bits before re-entering owner.emit.
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
