/*
 * Callbacks for an active-state change with its time, and for time and duration changes.
 */
package app.core;

public interface TimeListener {
    void onStateChanged(boolean active, long time);

    void onTimeChanged(long time);

    void onDurationChanged(long duration);
}
