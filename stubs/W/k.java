// Stand-in for compose-runtime's Composer.Companion: a is the empty slot marker that o_2.H() gives.
package W;

public final class k {
    public static final S_2 a = new S_2();
}
