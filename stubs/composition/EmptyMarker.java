// Stand-in for the type of compose-runtime's Composer.Empty, the value of a slot not yet remembered.
package composition;

public final class EmptyMarker {
}
