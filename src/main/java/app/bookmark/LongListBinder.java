/*
 * Binds every element of a list of numbers to consecutive statement parameters, the first element
 * to index 0, the second to 1, and so on. Both kinds run the same loop, and the kind only selects
 * which copy runs. Each element is cast to Number and bound through longValue, so a null or
 * non-numeric element throws.
 */
package app.bookmark;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.functions2.Transformer;

import kotlin.collections.CollectionsKt;

import cursor.RowStore;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

public final class LongListBinder implements Transformer {
    /**
     * Any value other than 0 takes the default branch, which behaves identically.
     */
    public final int kind;
    public final List values;

    public LongListBinder(int kind, List values) {
        this.kind = kind;
        this.values = values;
    }

    @Override
    public Object transform(Object input) {
        int index = 0;
        switch(this.kind) {
            case 0: {
                RowStore statement = (RowStore)input;
                Intrinsics.checkNotNullParameter(statement, "$this$execute");
                Iterator iterator = values.iterator();
                while(true) {
                    int nextIndex = index + 1;
                    if(!iterator.hasNext()) {
                        break;
                    }
                    Object item = iterator.next();
                    // The index turns negative only after int overflow, past Integer.MAX_VALUE
                    // elements. CollectionsKt.throwIndexOverflow then throws ArithmeticException.
                    if(index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // Example: the values [4, 9] bind 4 at index 0 and 9 at index 1. An empty list
                    // binds nothing.
                    statement.putLong(index, ((Number)item).longValue());
                    index = nextIndex;
                }
                return Unit.INSTANCE;
            }
            default: {
                RowStore statement = (RowStore)input;
                Intrinsics.checkNotNullParameter(statement, "$this$execute");
                Iterator iterator = values.iterator();
                int position = 0;
                while(true) {
                    int nextPosition = position + 1;
                    if(!iterator.hasNext()) {
                        break;
                    }
                    Object item = iterator.next();
                    if(position < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    statement.putLong(position, ((Number)item).longValue());
                    position = nextPosition;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
