package app.state2;

/** Shell: the queries generated from translations.sq (not in this build). */
public final class TranslationsQueries {
    public Object driver;
}
