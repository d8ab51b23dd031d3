/*
 * Hands out a new TranslationDataSource on each get(). It pulls the six arguments from the stored
 * providers and factories and casts each to the constructor's type. Nothing is kept between calls.
 */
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
public final class TranslationDataSourceProvider implements Factory {

    /**
     * Each provider's get() result is cast in get(), so a provider of another type fails there
     * with a ClassCastException, not at construction.
     */
    public final Provider dispatchers;
    public final Provider settings;
    public final Provider filter;
    public final Provider clock;
    /**
     * A TranslationApiFactory rather than a plain Provider; its get() result is cast to
     * TranslationApi.
     */
    public final TranslationApiFactory api;
    /**
     * Only its instance is used, cast to int[].
     */
    public final Factory unused;

    public TranslationDataSourceProvider(Provider dispatchers, Provider settings,
                                         Provider filter, Provider clock,
                                         TranslationApiFactory api, Factory unused) {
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
                (int[]) unused.get()
        );
    }
}
