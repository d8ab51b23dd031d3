/*
 * A mutable builder that collects three offload flags and turns them into an OffloadCapabilities.
 */
package app.settings;

import media.OffloadCapabilities;

public final class AudioOffloadSupport {
    public boolean isFormatSupported;
    public boolean isGaplessSupported;
    public boolean isSpeedChangeSupported;

    public AudioOffloadSupport(boolean formatSupported, boolean gaplessSupported, boolean speedChangeSupported) {
        this.isFormatSupported = formatSupported;
        this.isGaplessSupported = gaplessSupported;
        this.isSpeedChangeSupported = speedChangeSupported;
    }

    public OffloadCapabilities build() {
        // Rejects gapless or speed-change support without format support. All three flags false,
        // or format support alone, passes.
        if(!this.isFormatSupported && (this.isGaplessSupported || this.isSpeedChangeSupported)) {
            throw new IllegalStateException("Secondary offload attribute fields are true but primary isFormatSupported is false");
        }
        return new OffloadCapabilities(this);
    }

    /**
     * Leaves all three flags at their default of false.
     */
    public AudioOffloadSupport() {
    }
}
