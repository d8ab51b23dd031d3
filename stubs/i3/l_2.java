// Shell for kotlinx SharingConfig: b = upstream, d = context.
package i3;

public final class l_2 {
    public Object b;
    public Object d;
}
