// Stand-in for an element type that ContextFolds' default kind orders: entries that sort first
// before the others, then by key.
package sorting;

public abstract class SortableEntry {
    public String key;

    public abstract boolean sortsFirst();
}
