/*
 * Lists four player lifecycle states: stopped, preparing, playing and paused.
 */
package app.playback;

public enum PlaybackState {
    Stopped,
    Preparing,
    Playing,
    Paused
}
