// Stand-in for compose-runtime's mutableStateOf (compose is not in the build): a plain holder.
package state;

public final class Flows {
    public static MutableValueState mutableOf(Object initial) {
        return new MutableValueState() {
            Object value = initial;

            public Object getValue() {
                return value;
            }

            public void setValue(Object newValue) {
                value = newValue;
            }
        };
    }
}
