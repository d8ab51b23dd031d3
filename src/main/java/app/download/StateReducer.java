package app.download;

import app.functions2.PairHandler;
import app.pagestate.PageState;
import app.pagestate.PageStateEmpty;
import app.pagestate.PageStateFailed;
import app.pagestate.PageStateNone;
import app.pagestate.PageStateRecord;

import j4.F_2;

public final class StateReducer extends L7.i_2 implements PairHandler {

    public Object state;
    public final AudioDownloadManager owner;
    public StateReducer(AudioDownloadManager owner, J7.d_2 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object combine(Object a, Object b) {
        PageState pageState = (PageState)a;
        // A new instance carries a as its state, so this reducer's own state field is never
        // written.
        StateReducer pageStateEmpty = (StateReducer)n((J7.d_2)b, pageState);

        Object unit = F7.n_2.a;
        pageStateEmpty.p(unit);
        return unit;
    }

    @Override
    public final J7.d_2 n(J7.d_2 continuation, Object value) {
        StateReducer pageState = new StateReducer(owner, continuation);
        pageState.state = value;
        return pageState;
    }

    @Override
    public final Object p(Object obj) {
        F_2.U(obj);

        PageState pageState = (PageState) state;
        PageStateEmpty data = PageStateEmpty.INSTANCE;

        AudioDownloadManager manager = owner;

        // PageStateNone and a record for error code 5 both publish PageStateEmpty; other records publish
        // PageStateFailed with their error code and data.
        if (pageState instanceof PageStateNone) {
            manager.getProgressState().setValue(data);
        } else if (pageState instanceof PageStateRecord) {
            PageStateRecord record = (PageStateRecord) pageState;
            int errorCode = record.errorCode;

            if (errorCode == 5) {
                manager.getProgressState().setValue(data);
            } else {
                manager.getProgressState().setValue(new PageStateFailed(errorCode, record.data));
            }
        }

        // Other PageState types and a null state leave progressState untouched.
        return F7.n_2.a;
    }
}
