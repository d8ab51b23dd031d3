package app.translation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import translation.TranslationItem;

import java.util.List;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Records whether any translation in a received list has an update,
 * and stores the result as the "haveUpdatedTranslations" flag.
 */
public final class SaveUpdateFlagContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TranslationRepository repository;
    public Object list;

    public SaveUpdateFlagContinuation(TranslationRepository repository, Continuation completion) {
        super(2, completion);
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object list, Object continuation) {
        SaveUpdateFlagContinuation inst = (SaveUpdateFlagContinuation) create(list, (Continuation) continuation);
        Object unit = Unit.INSTANCE;
        inst.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object list, Continuation completion) {
        SaveUpdateFlagContinuation inst = new SaveUpdateFlagContinuation(repository, completion);
        inst.list = list;
        return inst;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        List list = (List) this.list;

        boolean hasUpdates = false;
        // An empty list skips the loop, so false is stored and any earlier flag is cleared.
        if (!list.isEmpty()) {
            for (Object item : list) {
                // Every element must be a TranslationItem, or the cast throws ClassCastException.
                if (((TranslationItem) item).needsUpdate()) {
                    hasUpdates = true;
                    // Stops at the first item needing an update; later items are not checked.
                    break;
                }
            }
        }

        // Store "have updated translations" flag
        // The flag is overwritten on every call; apply() updates memory at once and writes to disk
        // later.
        repository.settings.preferences.edit().putBoolean("haveUpdatedTranslations", hasUpdates).apply();
        return Unit.INSTANCE;
    }
}
