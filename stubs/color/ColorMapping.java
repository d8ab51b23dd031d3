// Stand-in for media3-common's ColorInfo ISO mapping statics under the name the code uses.
package color;

import androidx.media3.common.ColorInfo;

public final class ColorMapping {
    public static int transferFromIso(int value) {
        return ColorInfo.isoTransferCharacteristicsToColorTransfer(value);
    }

    public static int spaceFromIso(int value) {
        return ColorInfo.isoColorPrimariesToColorSpace(value);
    }
}
