// Stand-in for an unidentified named element type (SortComparator kind 23).
package naming;

public final class NamedItem implements Named {
    public final String name;

    public NamedItem(String name) {
        this.name = name;
    }
}
