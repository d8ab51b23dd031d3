package app.suppliers;

/** A provider slot of ServiceFactory: get() gives the dependency. */
public interface Supplier extends dagger.internal.Provider {
}
