// Stand-in for an unidentified keyed element type (SortComparator kind 18).
package items;

public final class Item {
    public final Comparable key;

    public Item(Comparable key) {
        this.key = key;
    }
}
