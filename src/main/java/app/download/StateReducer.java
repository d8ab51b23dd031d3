/*
 * Maps each PageState update onto the manager's progress state. combine builds a new reducer
 * through create, which stores the state, then runs invokeSuspend at once; invokeSuspend writes
 * PageStateEmpty or PageStateFailed to getProgressState and returns Unit.
 */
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
import kotlin.coroutines.jvm.internal.SuspendLambda;

import net.jalrodex.quran.service.QuranDownloadService;

public final class StateReducer extends SuspendLambda implements PairHandler {

    public Object state;
    public final AudioDownloadManager owner;
    public StateReducer(AudioDownloadManager owner, Continuation continuation) {
        // Arity 2: the PageState and the continuation.
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object combine(Object a, Object b) {
        PageState pageState = (PageState)a;
        // create both builds the reducer and stores the state; calling invokeSuspend on this
        // instance instead would read an unset state.
        StateReducer reducer = (StateReducer)create(pageState, (Continuation) b);

        Object unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped; combine always returns Unit.INSTANCE.
        reducer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        StateReducer reducer = new StateReducer(owner, continuation);
        reducer.state = value;
        return reducer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        PageState pageState = (PageState) state;
        PageStateEmpty empty = PageStateEmpty.INSTANCE;

        AudioDownloadManager manager = owner;

        // PageStateNone and a cancelled download's record both publish PageStateEmpty; other
        // records publish PageStateFailed with their error code and data.
        if (pageState instanceof PageStateNone) {
            manager.getProgressState().setValue(empty);
        } else if (pageState instanceof PageStateRecord) {
            PageStateRecord record = (PageStateRecord) pageState;
            int errorCode = record.errorCode;

            if (errorCode == QuranDownloadService.ERROR_CANCELLED) {
                manager.getProgressState().setValue(empty);
            } else {
                manager.getProgressState().setValue(new PageStateFailed(errorCode, record.data));
            }
        }

        // Any other PageState subtype skips both branches and leaves the progress value unchanged.
        return Unit.INSTANCE;
    }
}
