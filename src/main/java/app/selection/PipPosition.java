/*
 * The two places a pip can take in SelectionIndicatorPosition: TOP or BOTTOM.
 */
package app.selection;

public enum PipPosition {
    TOP,
    BOTTOM
}
