// Stand-in for compose-runtime's Composer.Companion: EMPTY is the marker UiComposer.rememberedValue
// gives for Composer.Empty.
package composition;

public final class Markers {
    public static final EmptyMarker EMPTY = new EmptyMarker();
}
