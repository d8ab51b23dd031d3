package filter;

/** The item filter that TranslationRepositoryProvider hands to the translation data source. */
public final class ItemFilter {
}
