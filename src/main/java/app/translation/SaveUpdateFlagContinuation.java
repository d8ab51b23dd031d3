package app.translation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import L7.i_2;
import R7.f_2;
import translation.TranslationItem;
import kotlin.ResultKt;
import settings.QuranSettings;

import java.util.Collection;
import java.util.List;

/**
 * Records whether any translation in a received list has an update,
 * and stores the result as the "haveUpdatedTranslations" flag.
 */
public final class SaveUpdateFlagContinuation extends i_2 implements f_2 {

    public final TranslationRepository repository;
    public Object list;

    public SaveUpdateFlagContinuation(TranslationRepository repository, Continuation completion) {
        super(2, completion);
        this.repository = repository;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        // p1 = the translation list, p2 = the continuation
        List list = (List) p1;
        SaveUpdateFlagContinuation inst = (SaveUpdateFlagContinuation) n((Continuation) p2, list);
        Object unit = Unit.INSTANCE;
        inst.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation n(Continuation completion, Object result) {
        SaveUpdateFlagContinuation inst = new SaveUpdateFlagContinuation(repository, completion);
        inst.list = result;
        return inst;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        List list = (List) this.list;

        boolean hasUpdates = false;
        Collection items = (Collection) list;
        // An empty list skips the loop, so false is stored and any earlier flag is cleared.
        if (!(items instanceof Collection) || !items.isEmpty()) {
            for (Object obj : items) {
                // Every element must be a TranslationItem, or the cast throws ClassCastException.
                if (((TranslationItem) obj).needsUpdate()) {
                    hasUpdates = true;
                    // Stops at the first item needing an update; later items are not checked.
                    break;
                }
            }
        }

        // Store "have updated translations" flag
        QuranSettings repo = repository.settings;
        // The flag is overwritten on every call; apply() updates memory at once and writes to disk
        // later.
        repo.preferences.edit().putBoolean("haveUpdatedTranslations", hasUpdates).apply();
        return Unit.INSTANCE;
    }
}
