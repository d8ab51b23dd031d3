// Stand-in for media3-exoplayer's built AudioOffloadSupport value; hands on to its Builder.
package media;

import app.settings.AudioOffloadSupport;

/**
 * Copies three flags from the builder into media3's AudioOffloadSupport.
 */
public final class OffloadCapabilities {
    public final androidx.media3.exoplayer.audio.AudioOffloadSupport support;

    public OffloadCapabilities(AudioOffloadSupport builder) {
        this.support = new androidx.media3.exoplayer.audio.AudioOffloadSupport.Builder().setIsFormatSupported(builder.isFormatSupported)
                .setIsGaplessSupported(builder.isGaplessSupported).setIsSpeedChangeSupported(builder.isSpeedChangeSupported).build();
    }
}
