package app.injection;

/** A provider slot of ServiceFactory (Hilt's SwitchingProvider): get() gives the dependency. */
public interface SwitchingProvider extends i7.f_2 {
}
