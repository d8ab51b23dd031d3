package app.translation;

import J7.d_2;
import L7.c_2;
import loader.TranslationsLoader;

/**
 * Continuation state for {@link TranslationsLoader#collect}.
 *
 * Tracks: result, label, and re-enters the loader via p().
 */
public final class LoadTranslationsContinuation extends c_2 {

    public final TranslationsLoader loader;
    public Object result;
    public int label;

    public LoadTranslationsContinuation(TranslationsLoader loader, d_2 completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // Sets only the sign bit, so the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        // Re-enters collect with a null first argument and this object as state.
        return loader.collect(null, this);
    }
}
