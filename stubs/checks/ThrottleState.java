// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under the code's name: a flag a lambda sets.
package checks;

public final class ThrottleState {
    public boolean element;
}
