package app.flows;

import android.content.Intent;

import app.download.PageStateDetail;
import app.pagestate.PageState;
import app.pagestate.PageStateNone;
import app.pagestate.PageStateRecord;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Hands values on to collector. Kind 7 gives the download screen a PageStateDetail (percent, and
 * the bytes of the file at hand) for each step of progress and drops the ends of the download
 * (progressState tells those); other kinds hand values on as they are.
 */
public final class CollectorDispatcher implements FlowCollector<Object> {
    public final FlowCollector collector;
    public final int kind;

    public CollectorDispatcher(FlowCollector collector, int kind) {
        this.collector = collector;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        if (kind != 7) {
            return collector.emit(value, continuation);
        }
        if (value instanceof PageStateNone || value instanceof PageStateRecord) {
            return Unit.INSTANCE;
        }
        Intent intent = (Intent) ((PageState) value).state;
        return collector.emit(new PageStateDetail(intent.getIntExtra("progress", 0), intent.getLongExtra("downloadedSize", 0),
                intent.getLongExtra("totalSize", 0), 0, 0), continuation);
    }
}
