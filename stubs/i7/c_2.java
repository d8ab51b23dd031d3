// Stands in for dagger.internal.Factory (dagger): get().
package i7;

public interface c_2 extends dagger.internal.Factory, f_2 {
}
