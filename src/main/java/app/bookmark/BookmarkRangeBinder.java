/*
 * Binds three statement parameters: start at index 0, end at 1 and page at 2. A non-null start or
 * end and the page are converted by IntColumnAdapter.encode before binding. A null start or end is
 * passed through as null.
 */
package app.bookmark;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.functions2.Transformer;

import app.cash.sqldelight.adapter.primitive.IntColumnAdapter;

import cursor.RowStore;
import kotlin.Unit;

public final class BookmarkRangeBinder implements Transformer {
    public final Integer startId;
    public final Integer endId;
    public final BookmarkQueries queries;
    public final int page;

    public BookmarkRangeBinder(Integer startId, Integer endId, BookmarkQueries queries, int page) {
        this.startId = startId;
        this.endId = endId;
        this.queries = queries;
        this.page = page;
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
        // Dereferences the adapter, so a null adapter throws before the page is bound.
        queries.adapter.getClass();
        statement.putLong(2, encoder.encode(page));
        return Unit.INSTANCE;
    }
}
