// Stand-in for a protobuf-encoded message class (type only).
package J4;

public final class a_2 {
}
