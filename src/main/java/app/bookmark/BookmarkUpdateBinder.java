/*
 * Binds five statement parameters: the bookmark id at 0, start and end at 1 and 2, page at 3 and
 * the added date at 4. The int values go through IntColumnAdapter.encode, while a null start or
 * end is passed on as null.
 */
package app.bookmark;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.functions2.Transformer;

import app.cash.sqldelight.adapter.primitive.IntColumnAdapter;

import cursor.RowStore;
import kotlin.Unit;

public final class BookmarkUpdateBinder implements Transformer {
    public final Long bookmarkId;
    public final Integer startId;
    public final Integer endId;
    public final BookmarkQueries queries;
    public final int page;
    public final long addedDate;

    public BookmarkUpdateBinder(Long bookmarkId, Integer startId, Integer endId, BookmarkQueries queries, int page, long addedDate) {
        this.bookmarkId = bookmarkId;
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
        // The id is bound first and without encoding, unlike the int fields.
        statement.putLong(0, bookmarkId);
        IntColumnAdapter encoder = IntColumnAdapter.INSTANCE;
        Number start = startId;
        // Stays null unless end is set, and that null is what parameter 2 receives for a missing
        // end.
        Long encodedEnd = null;
        statement.putLong(1, (start == null ? null : encoder.encode(((int)start.longValue()))));
        Number end = endId;
        if(end != null) {
            encodedEnd = encoder.encode(((int)end.longValue()));
        }
        statement.putLong(2, encodedEnd);
        queries.adapter.getClass();
        statement.putLong(3, encoder.encode(page));
        // The added date is a primitive long and is bound as it is.
        statement.putLong(4, addedDate);
        return Unit.INSTANCE;
    }
}
