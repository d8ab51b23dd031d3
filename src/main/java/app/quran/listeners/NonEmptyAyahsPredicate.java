package app.quran.listeners;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import filters.ItemFilter;

public final class NonEmptyAyahsPredicate implements ItemFilter {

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
