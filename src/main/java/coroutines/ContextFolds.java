/*
 * Groups many small two-argument operations, several of them handlers for CoroutineContext.fold:
 * joining element strings, merging contexts, counting elements, finding thread-local elements,
 * resolving strings and two comparators. kind is fixed at construction, and each combine call
 * branches on it. The arguments must have the types the chosen branch casts to, or a
 * ClassCastException follows. Any kind not matched, including negative values and values above 11,
 * falls through to the SortableEntry comparator.
 */
package coroutines;

import android.content.Context;

import jobs.ThreadLocalElement;

import scopes.ThreadStateRecord;

import app.functions2.PairHandler;

import kotlin.jvm.internal.Intrinsics;

import ordering.OrderedItem;

import sorting.SortableEntry;

import strings.StringSource;

// Each kind selects a separate two-argument operation.
public final class ContextFolds implements PairHandler {
    public final int kind;
    
    public ContextFolds(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object combine(Object o, final Object o2) {
        final int kind = this.kind;
        if (kind == 0) {
            Intrinsics.checkNotNullParameter((String)o, "acc");
            Intrinsics.checkNotNullParameter((Element)o2, "element");
            String s;
            // Joins element strings with a comma: folding A then B from an empty string gives "A",
            // then "A, B".
            if (((String)o).length() == 0) {
                s = o2.toString();
            }
            else {
                s = (String)o + ", " + o2;
            }
            return s;
        }
        if (kind != 1) {
            if (kind == 2) {
                final Context context = (Context)o;
                ((Integer)o2).intValue();
                // Kind 2 ignores both arguments and returns an empty string after the null check.
                Intrinsics.checkNotNullParameter(context, "<unused var>");
                return "";
            }
            if (kind == 3) {
                final Context context = (Context)o;
                final int intValue = (int)o2;
                Intrinsics.checkNotNullParameter(context, "context");
                // Kind 3 resolves the integer to a string through StringSource, with the flag set
                // to true.
                return StringSource.resolve(context, intValue, true);
            }
            if (kind == 4) {
                final Boolean value = (Boolean)o;
                value.booleanValue();
                final Element element = (Element)o2;
                // Kind 4 returns the Boolean accumulator unchanged, whatever the element.
                return value;
            }
            if (kind == 5) {
                final CoroutineContext coroutineContext = (CoroutineContext)o;
                final Element element = (Element)o2;
                // Kinds 5 and 6 both add the element to the accumulated context with plus.
                return coroutineContext.plus(element);
            }
            if (kind != 6) {
                if (kind == 7) {
                    final int intValue = (Integer)o;
                    final Element element = (Element)o2;
                    // Counts elements: folding three elements from 0 yields 3.
                    return intValue + 1;
                }
                if (kind != 8) {
                    if (kind == 9) {
                        final ThreadLocalElement found = (ThreadLocalElement)o;
                        final Element element = (Element)o2;
                        // Keeps the first ThreadLocalElement met: while the accumulator is null
                        // each element is tested, and once it is set it is returned unchanged.
                        if (found == null) {
                            o = null;
                            if (element instanceof ThreadLocalElement) {
                                o = element;
                            }
                            return (ThreadLocalElement)o;
                        }
                        return found;
                    }
                    if (kind == 10) {
                        final ThreadStateRecord record = (ThreadStateRecord)o;
                        final Element element = (Element)o2;
                        // Kind 10 returns the record unchanged.
                        return record;
                    }
                    if (kind == 11) {
                        final OrderedItem first = (OrderedItem)o;
                        final OrderedItem second = (OrderedItem)o2;
                        // Orders items by getOrder ascending, returning a negative, zero or
                        // positive result.
                        return Intrinsics.compare(first.getOrder(), second.getOrder());
                    }
                    final SortableEntry first = (SortableEntry)o;
                    final SortableEntry second = (SortableEntry)o2;
                    // Entries with sortsFirst come before those without; entries that match in
                    // this respect fall back to their keys' compareTo.
                    if (first.sortsFirst() != second.sortsFirst()) {
                        int n;
                        if (first.sortsFirst()) {
                            n = -1;
                        }
                        else {
                            n = 1;
                        }
                        return n;
                    }
                    return first.key.compareTo(second.key);
                }
                else {
                    final Element element = (Element)o2;
                    // Kind 8 reacts only to ThreadLocalElement; other elements leave the
                    // accumulator as it is. Starting from 0, the first such element replaces the
                    // count with the element itself. The second finds a non-Integer, treats it as
                    // 1 and yields 2, and a third yields 3. The result is therefore 0, the single
                    // element, or the count.
                    if (element instanceof ThreadLocalElement) {
                        if (!(o instanceof Integer)) {
                            o = null;
                        }
                        Integer value;
                        if ((value = (Integer)o) == null) {
                            value = 1;
                        }
                        final int intValue2 = value;
                        if (intValue2 == 0) {
                            o = element;
                        }
                        else {
                            o = intValue2 + 1;
                        }
                    }
                    return o;
                }
            }
            else {
                final CoroutineContext coroutineContext = (CoroutineContext)o;
                final Element element = (Element)o2;
                return coroutineContext.plus(element);
            }
        }
        else {
            final CoroutineContext coroutineContext = (CoroutineContext)o;
            final Element element = (Element)o2;
            Intrinsics.checkNotNullParameter(coroutineContext, "acc");
            Intrinsics.checkNotNullParameter(element, "element");
            // Kind 1 merges an element into an accumulated context. Removing the element's key
            // first means a new element replaces an old one with the same key instead of adding a
            // duplicate.
            final CoroutineContext rest = coroutineContext.minusKey(element.getKey());
            final EmptyCoroutineContext instance = EmptyCoroutineContext.INSTANCE;
            CoroutineContext merged = element;
            // If nothing else remains after the removal, the element alone is the result.
            if (rest != instance) {
                final ContinuationInterceptorKey interceptorKey = ContinuationInterceptorKey.INSTANCE;
                final ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor)rest.get(interceptorKey);
                // Without an interceptor, the element is paired directly with the rest.
                if (continuationInterceptor == null) {
                    merged = new CombinedContext(element, rest);
                }
                else {
                    // With an interceptor, it is taken out and passed first to the outer
                    // CombinedContext; if the interceptor was all that remained, only it and the
                    // element are paired.
                    final CoroutineContext withoutInterceptor = rest.minusKey(interceptorKey);
                    if (withoutInterceptor == instance) {
                        merged = new CombinedContext(continuationInterceptor, element);
                    }
                    else {
                        merged = new CombinedContext(continuationInterceptor, new CombinedContext(element, withoutInterceptor));
                    }
                }
            }
            return merged;
        }
    }

    /**
     * Sets kind 3, the string-resolving branch.
     */
    public ContextFolds(StringSource source) {
        this.kind = 3;
    }
}
