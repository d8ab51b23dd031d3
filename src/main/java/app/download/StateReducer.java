package app.download;

import app.functions2.PairHandler;
import app.pagestate.PageState;
import app.pagestate.PageStateEmpty;
import app.pagestate.PageStateFailed;
import app.pagestate.PageStateNone;
import app.pagestate.PageStateRecord;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class StateReducer extends L7.i_2 implements PairHandler {

    public Object state;
    public final AudioDownloadManager owner;
    public StateReducer(AudioDownloadManager owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object combine(Object a, Object b) {
        PageState pageState = (PageState)a;
        // A new instance carries a as its state, so this reducer's own state field is never
        // written.
        StateReducer pageStateEmpty = (StateReducer)n((Continuation)b, pageState);

        Object unit = Unit.INSTANCE;
        pageStateEmpty.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation n(Continuation continuation, Object value) {
        StateReducer pageState = new StateReducer(owner, continuation);
        pageState.state = value;
        return pageState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        PageState pageState = (PageState) state;
        PageStateEmpty data = PageStateEmpty.INSTANCE;

        AudioDownloadManager manager = owner;

        // PageStateNone and a record for page 5 both publish PageStateEmpty; other records publish
        // PageStateFailed with their page and data.
        if (pageState instanceof PageStateNone) {
            manager.getProgressState().setValue(data);
        } else if (pageState instanceof PageStateRecord) {
            PageStateRecord record = (PageStateRecord) pageState;
            int page = record.page;

            if (page == 5) {
                manager.getProgressState().setValue(data);
            } else {
                manager.getProgressState().setValue(new PageStateFailed(page, record.data));
            }
        }

        // Other PageState types and a null state leave progressState untouched.
        return Unit.INSTANCE;
    }
}
