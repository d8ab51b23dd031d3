package app.quran.listeners;

import java.util.List;

import app.coroutine.step.Checks;
import io.reactivex.rxjava3.functions.Predicate;

public final class NonEmptyAyahsPredicate implements Predicate {

    public static final NonEmptyAyahsPredicate INSTANCE = new NonEmptyAyahsPredicate();

    public NonEmptyAyahsPredicate() {
    }

    @Override
    public boolean test(Object obj) {
        List list = (List) obj;
        Checks.checkParameterNotNull(list, "quranAyahs");
        return !list.isEmpty();
    }
}
