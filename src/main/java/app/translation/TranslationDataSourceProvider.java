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
public final class TranslationDataSourceProvider implements c_2 {

    public final f_2 dispatchers;
    public final f_2 settings;
    public final f_2 filter;
    public final f_2 clock;
    public final TranslationApiFactory api;
    /**
     * Only its field a is used, cast to int[].
     */
    public final d_2 unused;

    public TranslationDataSourceProvider(f_2 dispatchers, f_2 settings,
                                         f_2 filter, f_2 clock,
                                         TranslationApiFactory api, d_2 unused) {
        this.dispatchers = dispatchers;
        this.settings = settings;
        this.filter = filter;
        this.clock = clock;
        this.api = api;
        this.unused = unused;
    }

    @Override
    public final Object get() {
        // Each call builds a new TranslationDataSource, fetching every dependency from its
        // provider at that moment.
        return new TranslationDataSource(
                (AppDispatchers) dispatchers.get(),
                (QuranSettings) settings.get(),
                (ItemFilter) filter.get(),
                (AppClock) clock.get(),
                (TranslationApi) api.get(),
                (int[]) unused.a
        );
    }
}
