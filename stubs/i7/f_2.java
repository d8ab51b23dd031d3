// Stands in for dagger.internal.Provider (dagger), a javax.inject.Provider: get().
package i7;

public interface f_2 extends dagger.internal.Provider, E7.a_2 {
}
