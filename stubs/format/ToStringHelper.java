// Stand-in for an R8 string outline: appends the value and the closing character.
package format;

public final class ToStringHelper {
    public static String wrap(StringBuilder sb, String value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
