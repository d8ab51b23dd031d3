// Stand-in for kotlin's Ref.ObjectRef, as FlowHelpers.catchFailure keeps what the collector threw.
package app.coroutine.step;

public final class FailureHolder {
    public Object element;
}
