package app.flows;

import android.content.Intent;

import app.download.PageStateDetail;
import app.pagestate.PageState;
import app.pagestate.PageStateNone;
import app.pagestate.PageStateRecord;
import kotlin.Unit;

/**
 * Hands values on to collector. Kind 7 gives the download screen a PageStateDetail (percent, and
 * the bytes of the file at hand) for each step of progress and drops the ends of the download
 * (progressState tells those); other kinds hand values on as they are.
 */
public final class CollectorDispatcher implements i8.h {
    public final i8.h collector;
    public final int kind;

    public CollectorDispatcher(i8.h collector, int kind) {
        this.collector = collector;
        this.kind = kind;
    }

    @Override
    public Object h(Object value, J7.d_2 continuation) {
        if (kind != 7) {
            return collector.h(value, continuation);
        }
        if (value instanceof PageStateNone || value instanceof PageStateRecord) {
            return Unit.INSTANCE;
        }
        Intent intent = (Intent) ((PageState) value).state;
        return collector.h(new PageStateDetail(intent.getIntExtra("progress", 0), intent.getLongExtra("downloadedSize", 0),
                intent.getLongExtra("totalSize", 0), 0, 0), continuation);
    }
}
