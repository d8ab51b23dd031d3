// Stand-in for the type of compose-runtime's Composer.Empty, the value of a slot not yet remembered
// (app.runtime.SlotMarker under the audio bar's name).
package composition;

public final class EmptyMarker extends app.runtime.SlotMarker {
}
