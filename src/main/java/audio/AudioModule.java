package audio;

/** Shell: built by QuranProviderFactory type 5; no member is used. */
public final class AudioModule {
}
