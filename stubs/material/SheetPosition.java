// Stand-in for material3's SheetValue.
package material;

public enum SheetPosition {
    Hidden,
    Expanded,
    PartiallyExpanded
}
