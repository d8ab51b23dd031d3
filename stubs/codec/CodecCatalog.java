// Stand-in for media3-exoplayer's MediaCodecUtil.MediaCodecListCompat (private there).
package codec;

import android.media.MediaCodecInfo;

public interface CodecCatalog {
    int getCodecCount();

    MediaCodecInfo getCodecInfoAt(int index);

    boolean hasExplicitSecureDecoders();

    boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean isFeatureRequired(String feature, MediaCodecInfo.CodecCapabilities capabilities);
}
