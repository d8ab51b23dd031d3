// Stand-in for media3-extractor's MatroskaExtractor.Track, with the field names the code uses.
package matroska;

import androidx.media3.extractor.TrackOutput;

/**
 * Every field here starts at its Java default of zero, false or null. In MatroskaExtractor.Track
 * some start at other values, such as channelCount at 1, sampleRate at 8000 and language at "eng".
 */
public final class MkvTrack {
    public int type;
    public int number;
    public String codecId;
    public TrackOutput output;
    public boolean flagDefault;
    public boolean flagForced;
    public boolean encrypted;
    public TrackOutput.CryptoData cryptoData;
    public byte[] codecPrivate;
    public byte[] strippedBytes;
    public int sampleDuration;
    public int maxBlockAdditionId;
    public int blockAddIdType;
    public byte[] blockAddConfig;
    public int width;
    public int height;
    public int colorParameter;
    public int displayWidth;
    public int displayHeight;
    public int displayUnit;
    public int projectionType;
    public float projectionYaw;
    public float projectionPitch;
    public float projectionRoll;
    public byte[] projectionData;
    public int stereoMode;
    public boolean hasColorInfo;
    public int colorSpace;
    public int colorTransfer;
    public int colorRange;
    public int maxContentLuminance;
    public int maxFrameAverageLuminance;
    public float primaryRX;
    public float primaryRY;
    public float primaryGX;
    public float primaryGY;
    public float primaryBX;
    public float primaryBY;
    public float whitePointX;
    public float whitePointY;
    public float maxMasteringLuminance;
    public float minMasteringLuminance;
    public int channelCount;
    public int audioBitDepth;
    public int sampleRate;
    public long codecDelay;
    public long seekPreRoll;
    public String language;
    public boolean formatVariant;
}
