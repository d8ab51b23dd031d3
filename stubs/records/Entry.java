// Stand-in for an unidentified element type ordered by its meta order (SortComparator kind 20).
package records;

public final class Entry {
    public final Meta meta;

    public Entry(int order) {
        this.meta = new Meta(order);
    }

    public static final class Meta {
        public final int order;

        Meta(int order) {
            this.order = order;
        }
    }
}
