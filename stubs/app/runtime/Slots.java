// Stand-in for compose-runtime's Composer.Companion under an invented name: EMPTY is the empty slot
// marker that UiComposer.rememberedValue gives.
package app.runtime;

public final class Slots {
    public static final SlotMarker EMPTY = new SlotMarker();
}
