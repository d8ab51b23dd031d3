package translations;

import app.state2.TranslationsQueries;

import kotlinx.coroutines.CoroutineScope;

/** Shell: the translations repository (not in this build). */
public final class TranslationsRepository {
    public TranslationsQueries queries;
    public CoroutineScope scope;
}
