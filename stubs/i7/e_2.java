// Stands in for dagger.internal.MapFactory (dagger): get() gives the map.
package i7;

public interface e_2 extends c_2 {
}
