// Stand-in for media3-extractor's MatroskaExtractor state and private helpers, as the code uses them.
package matroska;

import android.util.SparseArray;

import androidx.media3.common.C;
import androidx.media3.common.ParserException;
import androidx.media3.common.util.LongArray;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;

import java.io.IOException;

import util.ByteParser;

/**
 * Holds the extractor's parse state in public fields. commitSample only hands the time, flags,
 * size, offset and the track's crypto data to the track output. Unlike MatroskaExtractor, it has
 * no subtitle end-time, supplemental-data or TrueHD rechunking steps. Sample bytes reach the
 * output only through writeSampleData.
 */
public final class MkvReader {
    public final SparseArray tracks = new SparseArray();
    public final VarIntDecoder varintReader = new VarIntDecoder();
    public final ByteParser scratch = new ByteParser(4);
    public final ByteParser seekEntryIdBytes = new ByteParser(4);
    public final ByteParser blockAdditionalData = new ByteParser(0);
    public ExtractorOutput extractorOutput;
    public MkvTrack currentTrack;
    public boolean seekForCuesEnabled = true;
    public boolean formatVariant;
    public boolean sentSeekMap;
    public boolean seekForCues;
    public long segmentContentPosition = -1L;
    public long segmentContentSize = -1L;
    public long timecodeScale = C.TIME_UNSET;
    public long durationUs = C.TIME_UNSET;
    public long cuesContentPosition = -1L;
    public int seekEntryId = -1;
    public long seekEntryPosition = -1L;
    public long clusterTimecodeUs = C.TIME_UNSET;
    public LongArray cueTimesUs;
    public LongArray cueClusterPositions;
    public boolean cuePositionSeen;
    public int blockState;
    public long blockTimeUs;
    public long blockDurationUs;
    public int blockSampleIndex;
    public int blockSampleCount;
    public int[] blockSampleSizes;
    public int blockTrackNumber;
    public int blockTrackNumberLength;
    public int blockFlags;
    public int blockAdditionalId;
    public boolean hasReferenceBlock;
    public long discardPadding;

    public void assertInTrackEntry(int id) throws ParserException {
        if (currentTrack == null) {
            throw ParserException.createForMalformedContainer("Element " + id + " must be in a TrackEntry", null);
        }
    }

    public void assertInCues(int id) throws ParserException {
        if (cueTimesUs == null || cueClusterPositions == null) {
            throw ParserException.createForMalformedContainer("Element " + id + " must be in a Cues", null);
        }
    }

    // Reads into scratch until it holds requiredLength bytes.
    public void readScratch(ExtractorInput input, int requiredLength) throws IOException {
        int limit = scratch.array.limit();
        if (limit >= requiredLength) {
            return;
        }
        if (scratch.array.capacity() < requiredLength) {
            scratch.array.ensureCapacity(Math.max(scratch.array.capacity() * 2, requiredLength));
        }
        scratch.data = scratch.array.getData();
        input.readFully(scratch.data, limit, requiredLength - limit);
        scratch.array.setLimit(requiredLength);
    }

    public long scaleTimecodeToUs(long unscaledTimecode) throws ParserException {
        if (timecodeScale == C.TIME_UNSET) {
            throw ParserException.createForMalformedContainer("Can't scale timecode prior to timecodeScale being set.", null);
        }
        return Util.scaleLargeTimestamp(unscaledTimecode, timecodeScale, 1000);
    }

    // Sample bytes go to the output unchanged (no decryption, NAL or stripped-header handling).
    public int writeSampleData(ExtractorInput input, MkvTrack track, int size, boolean isBlockGroup) throws IOException {
        int written = 0;
        while (written < size) {
            written += track.output.sampleData(input, size - written, false);
        }
        return written;
    }

    public void commitSample(MkvTrack track, long timeUs, int flags, int size, int offset) {
        track.output.sampleMetadata(timeUs, flags, size, offset, track.cryptoData);
    }
}
