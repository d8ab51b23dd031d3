// Stand-in for media3-exoplayer's AudioCapabilitiesReceiver: i is its audio attributes, h its
// routed device, a(...) its onNewAudioCapabilities.
package x2;

import android.media.AudioDeviceInfo;

import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.audio.AudioCapabilities;

public abstract class e_2 {
    public AudioAttributes i;
    public AudioDeviceInfo h;

    public abstract void a(AudioCapabilities capabilities);
}
