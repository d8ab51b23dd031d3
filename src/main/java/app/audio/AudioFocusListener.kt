/*
 * Reacts to audio focus changes in one of two modes chosen by the constructor: it either updates
 * an AudioService's focus state and playback directly, or hands each change to a FocusTask on a
 * handler's thread. The kind field records the mode and decides how target and audioManager are
 * cast in onAudioFocusChange. Each constructor sets all three fields.
 */
package app.audio

import android.content.Context
import android.media.AudioManager
import android.os.Handler
import androidx.media3.common.util.Util
import app.playback.AudioFocus
import app.playback.PlaybackState
import app.tasks.FocusTask
import net.jalrodex.quran.service.AudioService

// kind 0 handles focus changes for an AudioService; kind 1 forwards them through a handler
class AudioFocusListener : AudioManager.OnAudioFocusChangeListener {
    val kind: Int
    val target: Any
    val audioManager: Any

    constructor(context: Context, service: AudioService) {
        kind = 0
        target = service
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    constructor(listener: AudioManager.OnAudioFocusChangeListener, handler: Handler) {
        kind = 1
        // In kind 1 this field holds the listener passed in, not an AudioManager.
        audioManager = listener
        // A new Handler is built on the given handler's looper, so forwarded tasks run on that
        // same thread.
        target = handler.looper.let { Handler(it) }
    }

    override fun onAudioFocusChange(focusChange: Int) {
        when (kind) {
            0 -> {
                val service = target as AudioService
                when (focusChange) {
                    AudioManager.AUDIOFOCUS_GAIN -> {
                        service.audioFocus = AudioFocus.Focused
                        if (PlaybackState.Playing == service.playbackState) service.updatePlayback(
                            false
                        )
                    }

                    AudioManager.AUDIOFOCUS_LOSS, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                        service.audioFocus = AudioFocus.NoFocusNoDuck
                        // Permanent and transient loss are handled alike: focus becomes
                        // NoFocusNoDuck, and playback is updated only if a player exists and is
                        // playing.
                        service.mediaPlayer?.apply { if (isPlaying) service.updatePlayback(false) }
                    }

                    AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                        service.audioFocus = AudioFocus.NoFocusCanDuck
                        service.mediaPlayer?.apply { if (isPlaying) service.updatePlayback(false) }
                    }
                }
            }

            else -> {
                val handler = target as Handler
                // postOrRun runs the task at once when called on the handler's thread and posts it
                // otherwise.
                Util.postOrRun(handler, FocusTask(focusChange, 2, this))
            }
        }
    }
}
