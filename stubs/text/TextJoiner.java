// Stand-in for the compiler's string concatenation outline under the name the code uses.
package text;

public final class TextJoiner {
    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
