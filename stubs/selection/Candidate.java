// Stand-in for media3-exoplayer DefaultTrackSelector's video track info (private there).
package selection;

import com.google.common.collect.ComparisonChain;

public final class Candidate {
    public final boolean withinCapabilities;
    public final boolean withinConstraints;
    public final Parameters parameters;
    public final int bitrate;
    public final int channelCount;

    public Candidate(boolean withinCapabilities, boolean withinConstraints, boolean preferLowBitrate, int bitrate, int channelCount) {
        this.withinCapabilities = withinCapabilities;
        this.withinConstraints = withinConstraints;
        this.parameters = new Parameters(preferLowBitrate);
        this.bitrate = bitrate;
        this.channelCount = channelCount;
    }

    /** A candidate within the renderer's capabilities, then within the constraints, is greater. */
    public static int compareCandidates(Candidate first, Candidate second) {
        // Compares only these two flags, where DefaultTrackSelector's video ordering also weighs
        // further fields such as role-flag score and preferred MIME type.
        return ComparisonChain.start().compareFalseFirst(first.withinCapabilities, second.withinCapabilities)
                .compareFalseFirst(first.withinConstraints, second.withinConstraints).result();
    }

    public static final class Parameters {
        public final boolean preferLowBitrate;

        Parameters(boolean preferLowBitrate) {
            this.preferLowBitrate = preferLowBitrate;
        }
    }
}
