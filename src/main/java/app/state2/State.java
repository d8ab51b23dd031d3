package app.state2;

/** What a download or loading screen shows. */
public abstract class State {
}
