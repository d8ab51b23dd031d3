// Stand-in for compose-runtime's State under an invented name.
package app.runtime;

public interface ValueHolder {
    Object getValue();
}
