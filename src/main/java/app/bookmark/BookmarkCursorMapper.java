/*
 * Turns one query row into a Bookmark, with the kind set at construction choosing which of four
 * column layouts is read. Every layout reads the id from column 0. The layouts differ in whether
 * start and end columns exist and whether they may be NULL. Required columns go through
 * Intrinsics.checkNotNull, so a NULL in one of them throws instead of producing a partly filled
 * Bookmark. Long values for start, end and page are narrowed to int with a plain cast.
 */
package app.bookmark;

import kotlin.jvm.internal.Intrinsics;

import app.functions2.Transformer;

import kotlin.collections.CollectionsKt;

import cursor.RowCursor;

import kotlin.collections.CollectionsKt;

import java.util.List;

import net.jalrodex.data.model.bookmark.Bookmark;

/**
 * Maps one cursor row to a Bookmark, with kind selecting the column layout. Every kind requires a
 * non-null id in column 0, and the Intrinsics calls throw on null.
 */
public final class BookmarkCursorMapper implements Transformer {
    /**
     * Kind 0 has no range or tag columns. Kinds 1 and 2 read the same six columns with a nullable
     * range. Any other value reads six columns with a required range.
     */
    public final int kind;
    /**
     * Used here only to dereference its adapter field.
     */
    public final BookmarkQueries queries;

    public BookmarkCursorMapper(BookmarkQueries queries, int kind) {
        this.kind = kind;
        this.queries = queries;
    }

    @Override
    public Object transform(Object input) {
        switch(this.kind) {
            // Kind 0 reads id, page and timestamp only. Start and end are null, tags empty.
            case 0: {
                RowCursor row = (RowCursor)input;
                Intrinsics.checkNotNullParameter(row, "cursor");
                Long id = row.getLong(0);
                Intrinsics.checkNotNull(id);
                // Dereferences the adapter before the page column is read, so a null adapter
                // throws NullPointerException here.
                queries.adapter.getClass();
                Number pageValue = row.getLong(1);
                Intrinsics.checkNotNull(pageValue);
                // Narrowing cast: a stored value outside int range keeps only its low 32 bits.
                int page = (int)pageValue.longValue();
                Long timestamp = row.getLong(2);
                Intrinsics.checkNotNull(timestamp);
                return new Bookmark(id, null, null, page, timestamp, CollectionsKt.emptyList(), null);
            }
            case 1: {
                RowCursor row = (RowCursor)input;
                Intrinsics.checkNotNullParameter(row, "cursor");
                Long id = row.getLong(0);
                Intrinsics.checkNotNull(id);
                Number startValue = row.getLong(1);
                Integer end = null;
                // Start and end may be NULL in this layout. A NULL column gives a null Integer
                // rather than throwing, so a bookmark without a range reads as start == null and
                // end == null.
                Integer start = startValue == null ? null : ((int)startValue.longValue());
                Number endValue = row.getLong(2);
                if(endValue != null) {
                    end = (int)endValue.longValue();
                }
                Number pageValue = row.getLong(3);
                Intrinsics.checkNotNull(pageValue);
                int page = (int)pageValue.longValue();
                Long timestamp = row.getLong(4);
                Intrinsics.checkNotNull(timestamp);
                // Each row carries a single tag column, so every Bookmark built here holds zero or
                // one tag id.
                Long tagId = row.getLong(5);
                // A null tag id gives an empty list. Otherwise the list holds that id
                // alone.
                List tagIds = tagId == null ? CollectionsKt.emptyList() : CollectionsKt.listOf(tagId);
                // Example: the row (7, NULL, NULL, 12, 1000, NULL) gives id 7, no range, page 12,
                // timestamp 1000 and an empty tag list.
                return new Bookmark(id, start, end, page, timestamp, tagIds, null);
            }
            // Reads the same six columns as kind 1, with the same null handling.
            case 2: {
                RowCursor row = (RowCursor)input;
                Intrinsics.checkNotNullParameter(row, "cursor");
                Long id = row.getLong(0);
                Intrinsics.checkNotNull(id);
                Number startValue = row.getLong(1);
                Integer end = null;
                Integer start = startValue == null ? null : ((int)startValue.longValue());
                Number endValue = row.getLong(2);
                if(endValue != null) {
                    end = (int)endValue.longValue();
                }
                Number pageValue = row.getLong(3);
                Intrinsics.checkNotNull(pageValue);
                int page = (int)pageValue.longValue();
                Long timestamp = row.getLong(4);
                Intrinsics.checkNotNull(timestamp);
                Long tagId = row.getLong(5);
                List tagIds = tagId == null ? CollectionsKt.emptyList() : CollectionsKt.listOf(tagId);
                return new Bookmark(id, start, end, page, timestamp, tagIds, null);
            }
            // Unlike kinds 1 and 2, start and end are required here, so a NULL range column throws
            // at checkNotNull.
            default: {
                RowCursor row = (RowCursor)input;
                Intrinsics.checkNotNullParameter(row, "cursor");
                Long id = row.getLong(0);
                Intrinsics.checkNotNull(id);
                queries.adapter.getClass();
                Number startValue = row.getLong(1);
                Intrinsics.checkNotNull(startValue);
                Integer start = (int)startValue.longValue();
                queries.adapter.getClass();
                Number endValue = row.getLong(2);
                Intrinsics.checkNotNull(endValue);
                Integer end = (int)endValue.longValue();
                Number pageValue = row.getLong(3);
                Intrinsics.checkNotNull(pageValue);
                int page = (int)pageValue.longValue();
                Long timestamp = row.getLong(4);
                Intrinsics.checkNotNull(timestamp);
                Long tagId = row.getLong(5);
                List tagIds = tagId == null ? CollectionsKt.emptyList() : CollectionsKt.listOf(tagId);
                return new Bookmark(id, start, end, page, timestamp, tagIds, null);
            }
        }
    }
}
