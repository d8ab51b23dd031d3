// Stand-in for compose-ui-text's TypefaceDirtyTracker: x = its resolved value.
package W0;

public final class q_2 {
    public Object x;
}
