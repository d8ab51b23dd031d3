package app.bookmark;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.functions2.Transformer;

import app.cash.sqldelight.adapter.primitive.IntColumnAdapter;

import cursor.RowStore;
import kotlin.Unit;

/**
 * Binds insert parameters in this order: start at 0, end at 1, page at 2, added date at 3. A null
 * start or end binds NULL, and the int values pass through IntColumnAdapter.
 */
public final class BookmarkInsertBinder implements Transformer {
    public final Integer startId;
    public final Integer endId;
    public final BookmarkQueries queries;
    public final int page;
    public final long addedDate;

    public BookmarkInsertBinder(Integer startId, Integer endId, BookmarkQueries queries, int page, long addedDate) {
        this.startId = startId;
        this.endId = endId;
        this.queries = queries;
        this.page = page;
        this.addedDate = addedDate;
    }

    @Override
    public Object transform(Object input) {
        RowStore statement = (RowStore)input;
        Intrinsics.checkNotNullParameter(statement, "$this$execute");
        IntColumnAdapter encoder = IntColumnAdapter.INSTANCE;
        Number start = startId;
        statement.putLong(0, (start == null ? null : encoder.encode(((int)start.longValue()))));
        Number end = endId;
        statement.putLong(1, (end == null ? null : encoder.encode(((int)end.longValue()))));
        queries.adapter.getClass();
        statement.putLong(2, encoder.encode(page));
        statement.putLong(3, addedDate);
        return Unit.INSTANCE;
    }
}
