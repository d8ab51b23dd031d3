// Stand-in for media3-common's MimeTypes.
package o2;

import androidx.media3.common.MimeTypes;

public final class M_2 {
    public static String o(String mimeType) {
        return MimeTypes.normalizeMimeType(mimeType);
    }
}
