package filter;

/** The item filter that TranslationDataSourceProvider hands to the translation data source. */
public final class ItemFilter {
}
