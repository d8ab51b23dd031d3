/*
 * Packs many small, unrelated callbacks into one Transformer, with the kind set at construction
 * selecting which one transform runs. Most kinds take another Transformer and pass it a single
 * table name: bookmarks, bookmark_tag, last_pages or tags. Other kinds read a required long from
 * column 0 of a row, bind a constant to the first statement parameter, map a tags row to a Tag, or
 * handle a Context, Float, DrawScope or KeyCodes input. The input must have the type that the
 * chosen kind casts to, or the cast throws ClassCastException.
 */
package app.bookmark;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.functions2.Transformer;

import app.state.KeyCodes;

import cursor.RowCursor;
import cursor.RowStore;


import android.content.Context;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import net.jalrodex.data.model.bookmark.Tag;
import net.jalrodex.quran.warsh.R;
import kotlin.Unit;

public final class BookmarkQueryHandler implements Transformer {
    /**
     * Selects the callback. Any negative value and any value above 28 reach the default branch.
     */
    public final int kind;

    public BookmarkQueryHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object transform(Object input) {
        switch(this.kind) {
            // Kinds 0, 1, 2, 4 and 6 pass the bookmarks table name to the given Transformer,
            // discard its result and return Unit.
            case 0: {
                ((Transformer)input).transform("bookmarks");
                return Unit.INSTANCE;
            }
            case 1: {
                ((Transformer)input).transform("bookmarks");
                return Unit.INSTANCE;
            }
            case 2: {
                ((Transformer)input).transform("bookmarks");
                return Unit.INSTANCE;
            }
            // Kinds 3, 5 and 7 return column 0 of the row as a Long and throw if it is NULL.
            case 3: {
                RowCursor row = (RowCursor)input;
                Intrinsics.checkNotNullParameter(row, "cursor");
                Long id = row.getLong(0);
                Intrinsics.checkNotNull(id);
                return id;
            }
            case 4: {
                ((Transformer)input).transform("bookmarks");
                return Unit.INSTANCE;
            }
            case 5: {
                RowCursor row = (RowCursor)input;
                Intrinsics.checkNotNullParameter(row, "cursor");
                Long id = row.getLong(0);
                Intrinsics.checkNotNull(id);
                return id;
            }
            case 6: {
                ((Transformer)input).transform("bookmarks");
                return Unit.INSTANCE;
            }
            case 7: {
                RowCursor row = (RowCursor)input;
                Intrinsics.checkNotNullParameter(row, "cursor");
                Long id = row.getLong(0);
                Intrinsics.checkNotNull(id);
                return id;
            }
            // Kinds 8 to 13 do the same with the bookmark_tag table name.
            case 8: {
                ((Transformer)input).transform("bookmark_tag");
                return Unit.INSTANCE;
            }
            case 9: {
                ((Transformer)input).transform("bookmark_tag");
                return Unit.INSTANCE;
            }
            case 10: {
                ((Transformer)input).transform("bookmark_tag");
                return Unit.INSTANCE;
            }
            case 11: {
                ((Transformer)input).transform("bookmark_tag");
                return Unit.INSTANCE;
            }
            case 12: {
                ((Transformer)input).transform("bookmark_tag");
                return Unit.INSTANCE;
            }
            case 13: {
                ((Transformer)input).transform("bookmark_tag");
                return Unit.INSTANCE;
            }
            // Kinds 14, 16 and 17 pass the last_pages table name.
            case 14: {
                ((Transformer)input).transform("last_pages");
                return Unit.INSTANCE;
            }
            // Kinds 15 and 18 bind the constant 3 to parameter 0 and bind nothing else.
            case 15: {
                RowStore statement = (RowStore)input;
                Intrinsics.checkNotNullParameter(statement, "$this$execute");
                statement.putLong(0, 3L);
                return Unit.INSTANCE;
            }
            case 16: {
                ((Transformer)input).transform("last_pages");
                return Unit.INSTANCE;
            }
            case 17: {
                ((Transformer)input).transform("last_pages");
                return Unit.INSTANCE;
            }
            case 18: {
                RowStore statement = (RowStore)input;
                Intrinsics.checkNotNullParameter(statement, "$this$execute");
                statement.putLong(0, 3L);
                return Unit.INSTANCE;
            }
            // Reads a tags row laid out as id, name, added date, matching the getTags query built
            // in DispatchingCallable. All three columns must be non-NULL, but the added date is
            // only checked and is not stored in the Tag.
            case 19: {
                ((RowCursor)input).getClass();
                Long id = ((RowCursor)input).getLong(0);
                Intrinsics.checkNotNull(id);
                String name = ((RowCursor)input).getString(1);
                Intrinsics.checkNotNull(name);
                Long addedDate = ((RowCursor)input).getLong(2);
                Intrinsics.checkNotNull(addedDate);
                return new Tag(name, id);
            }
            // Kinds 20 to 24 pass the tags table name.
            case 20: {
                ((Transformer)input).transform("tags");
                return Unit.INSTANCE;
            }
            case 21: {
                ((Transformer)input).transform("tags");
                return Unit.INSTANCE;
            }
            case 22: {
                ((Transformer)input).transform("tags");
                return Unit.INSTANCE;
            }
            case 23: {
                ((Transformer)input).transform("tags");
                return Unit.INSTANCE;
            }
            case 24: {
                ((Transformer)input).transform("tags");
                return Unit.INSTANCE;
            }
            // Only null-checks its argument, so it acts as a callback that does nothing.
            case 25: {
                Intrinsics.checkNotNullParameter(((KeyCodes)input), "it");
                return Unit.INSTANCE;
            }
            // Likewise for a DrawScope: nothing is drawn.
            case 26: {
                Intrinsics.checkNotNullParameter(((DrawScope)input), "$this$LinearProgressIndicator");
                return Unit.INSTANCE;
            }
            // Formats the float with String.valueOf, so 0.5f gives "0.5". Unboxing a null Float
            // throws.
            case 27: {
                return String.valueOf(((Float)input).floatValue());
            }
            // Looks up the audio_manager_database string resource through the given Context.
            case 28: {
                Intrinsics.checkNotNullParameter(((Context)input), "context");
                return ((Context)input).getString(R.string.audio_manager_database);
            }
            // Any other kind checks the Context and then returns an empty string without using it.
            default: {
                Intrinsics.checkNotNullParameter(((Context)input), "<unused var>");
                return "";
            }
        }
    }
}
