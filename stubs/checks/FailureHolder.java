// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under the code's name: a value a lambda sets.
package checks;

public final class FailureHolder {
    public Object value;
}
