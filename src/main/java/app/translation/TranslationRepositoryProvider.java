package app.translation;

import api.TranslationApi;
import dispatch.AppDispatchers;
import filter.ItemFilter;
import dagger.internal.Factory;
import dagger.internal.Provider;
import network.TranslationApiFactory;
import settings.AppClock;
import settings.QuranSettings;

/**
 * Factory that creates {@link TranslationDataSource} instances.
 */
public final class TranslationRepositoryProvider implements Factory {

    public final Provider dispatchers;
    public final Provider settings;
    /**
     * Despite its name, this provider supplies the ItemFilter argument.
     */
    public final Provider preferences;
    public final Provider clock;
    public final TranslationApiFactory api;
    /**
     * Only its instance is used, cast to int[].
     */
    public final Factory filter;

    public TranslationRepositoryProvider(Provider dispatchers, Provider settings,
                                         Provider preferences, Provider clock,
                                         TranslationApiFactory api, Factory filter) {
        this.dispatchers = dispatchers;
        this.settings = settings;
        this.preferences = preferences;
        this.clock = clock;
        this.api = api;
        this.filter = filter;
    }

    @Override
    public final Object get() {
        // Each call builds a new TranslationDataSource, fetching every dependency from its
        // provider at that moment.
        return new TranslationDataSource(
                (AppDispatchers) dispatchers.get(),
                (QuranSettings) settings.get(),
                (ItemFilter) preferences.get(),
                (AppClock) clock.get(),
                (TranslationApi) api.get(),
                (int[]) filter.get()
        );
    }
}
