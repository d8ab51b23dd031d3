package app.translation;

import F7.n_2;
import J7.d_2;
import L7.i_2;
import R7.f_2;
import translation.TranslationItem;
import j4.F_2;

import java.util.List;

/**
 * Records whether any translation in a received list has an update,
 * and stores the result as the "haveUpdatedTranslations" flag.
 */
public final class SaveUpdateFlagContinuation extends i_2 implements f_2 {

    public final TranslationRepository repository;
    public Object list;

    public SaveUpdateFlagContinuation(TranslationRepository repository, d_2 completion) {
        super(2, completion);
        this.repository = repository;
    }

    @Override
    public final Object g(Object list, Object continuation) {
        SaveUpdateFlagContinuation inst = (SaveUpdateFlagContinuation) n((d_2) continuation, list);
        Object unit = n_2.a;
        inst.p(unit);
        return unit;
    }

    @Override
    public final d_2 n(d_2 completion, Object list) {
        SaveUpdateFlagContinuation inst = new SaveUpdateFlagContinuation(repository, completion);
        inst.list = list;
        return inst;
    }

    @Override
    public final Object p(Object result) {
        F_2.U(result);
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
        return n_2.a;
    }
}
