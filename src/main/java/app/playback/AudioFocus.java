/*
 * Names three audio focus levels: none, none with ducking, and focused.
 */
package app.playback;

public enum AudioFocus {
    NoFocusNoDuck,
    NoFocusCanDuck,
    Focused
}
