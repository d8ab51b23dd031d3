package app.flows;

import android.content.Intent;

import app.pagestate.PageState;
import app.pagestate.PageStateNone;
import app.pagestate.PageStateRecord;
import app.state2.Downloading;

import net.jalrodex.quran.warsh.R;

/**
 * Hands values on to collector. Kind 7 gives the download screen a Downloading for each step of
 * progress and drops the ends of the download (progressState tells those); other kinds hand values
 * on as they are.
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
            return F7.n_2.a;
        }
        Intent intent = (Intent) ((PageState) value).state;
        return collector.h(new Downloading(intent.getIntExtra("progress", 0), R.string.downloading), continuation);
    }
}
