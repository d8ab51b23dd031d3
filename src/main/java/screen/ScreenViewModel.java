package screen;

import app.state2.ScreenAction;

/** Shell: a Compose screen's view model (not in this build). */
public interface ScreenViewModel {
    void onAction(ScreenAction action);
}
