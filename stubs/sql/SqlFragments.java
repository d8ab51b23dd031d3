// Stand-in for an R8 string outline: appends both parts.
package sql;

public final class SqlFragments {
    public static String appendArgs(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }
}
