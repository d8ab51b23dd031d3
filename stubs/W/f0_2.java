// Shell for compose-runtime MutableState (compose is not in the build): a plain holder.
package W;

public final class f0_2 {
    public Object value;

    public f0_2(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
