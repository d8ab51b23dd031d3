package app.translation;

import api.TranslationApi;
import dispatch.AppDispatchers;
import filter.ItemFilter;
import i7.c_2;
import i7.d_2;
import i7.f_2;
import network.TranslationApiFactory;
import settings.AppClock;
import settings.QuranSettings;

/**
 * Factory that creates {@link TranslationDataSource} instances.
 */
public final class TranslationRepositoryProvider implements c_2 {

    public final f_2 dispatchers;
    public final f_2 settings;
    /**
     * Despite its name, this provider supplies the ItemFilter argument.
     */
    public final f_2 preferences;
    public final f_2 clock;
    public final TranslationApiFactory api;
    /**
     * Only its field a is used, cast to int[].
     */
    public final d_2 filter;

    public TranslationRepositoryProvider(f_2 dispatchers, f_2 settings,
                                         f_2 preferences, f_2 clock,
                                         TranslationApiFactory api, d_2 filter) {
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
                (int[]) filter.a
        );
    }
}
