// Stand-in for rx's functions.Function (rx is not in the build).
package functions;

public interface ValueMapper {
    Object apply(Object value);
}
