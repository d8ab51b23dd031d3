// Stand-in for an unidentified weighted label (SortComparator's default kind).
package labels;

public final class WeightedLabel {
    public final int weight;
    public final String label;

    public WeightedLabel(int weight, String label) {
        this.weight = weight;
        this.label = label;
    }
}
