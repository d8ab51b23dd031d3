// Stand-in for rx's functions.Consumer (rx is not in the build).
package functions;

public interface ValueSink {
    void accept(Object value);
}
