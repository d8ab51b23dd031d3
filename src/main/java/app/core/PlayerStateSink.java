/*
 * Receives playback position, buffered position, duration, ad group markers and enabled state, and
 * reports its preferred update delay.
 */
package app.core;

public interface PlayerStateSink {
    long getPreferredUpdateDelay();

    void setAdGroupTimesMs(long[] adGroupTimesMs, boolean[] playedAdGroups, int adGroupCount);

    void setBufferedPosition(long bufferedPosition);

    void setDuration(long duration);

    void setEnabled(boolean enabled);

    void setPosition(long position);
}
