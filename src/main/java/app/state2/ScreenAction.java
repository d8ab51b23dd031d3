package app.state2;

/** Shell: a screen action (not in this build). */
public final class ScreenAction {
    public static final ScreenAction INSTANCE = new ScreenAction();
}
