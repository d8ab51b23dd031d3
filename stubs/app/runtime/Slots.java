// Stand-in for compose-runtime's Composer.Companion under an invented name: EMPTY is the empty slot
// marker that UiComposer.rememberedValue gives.
package app.runtime;

public final class Slots {
    // The one marker, which the audio bar's composition.Markers names too.
    public static final SlotMarker EMPTY = composition.Markers.EMPTY;
}
