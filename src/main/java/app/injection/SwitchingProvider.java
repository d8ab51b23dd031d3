package app.injection;

/** A provider slot of ServiceFactory (Hilt's SwitchingProvider): get() gives the dependency. */
public interface SwitchingProvider extends dagger.internal.Provider {
}
