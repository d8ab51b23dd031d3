// Stand-in for kotlinx-collections-immutable's EndOfChain: the link after the last element.
package d0;

public final class b_2 {
    public static final b_2 a = new b_2();
}
