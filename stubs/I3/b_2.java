// Stand-in for media3-extractor's ReorderingSeiMessageQueue (shell).
package I3;

public final class b_2 {
    public b_2(v2.B_2 consumer) {
    }
}
