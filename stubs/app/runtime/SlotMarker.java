// Stand-in for compose-runtime's Composer.Empty marker type under an invented name.
package app.runtime;

public class SlotMarker {
}
