// Stand-in for compose-ui's LayoutNode as SortComparator kind 6 reads it (depth, then place order).
package layout;

public final class MediaItem {
    public final Owner owner;
    private final int placeOrder;

    public MediaItem(float depth, int placeOrder) {
        this.owner = new Owner(depth);
        this.placeOrder = placeOrder;
    }

    public int placeOrder() {
        return placeOrder;
    }

    public static final class Owner {
        public final State state = new State();

        Owner(float depth) {
            state.depth = depth;
        }
    }

    public static final class State {
        public float depth;
    }
}
