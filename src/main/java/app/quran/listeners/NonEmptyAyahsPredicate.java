/*
 * RxJava predicate that lets a list through only when it has at least one element; a null input
 * throws, and INSTANCE serves as a shared stateless copy.
 */
package app.quran.listeners;

import java.util.List;

import io.reactivex.rxjava3.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class NonEmptyAyahsPredicate implements Predicate {

    public static final NonEmptyAyahsPredicate INSTANCE = new NonEmptyAyahsPredicate();

    public NonEmptyAyahsPredicate() {
    }

    @Override
    public boolean test(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "quranAyahs");
        return !list.isEmpty();
    }
}
