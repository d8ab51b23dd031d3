// Stand-in for rx's Exceptions.throwIfFatal (rx is not in the build).
package errors;

public final class Fatals {
    public static void throwIfFatal(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        } else if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }
}
