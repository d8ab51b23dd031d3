package playback;

import androidx.media3.common.Player;

/** Listens to the browsable service's player; it reacts to no event. */
public final class PlayerListener implements Player.Listener {
}
