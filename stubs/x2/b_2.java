// Stand-in for media3-exoplayer's AudioCapabilities.getCapabilitiesInternal (package-private):
// the public getCapabilities reads the same sticky HDMI broadcast.
package x2;

import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;

import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.audio.AudioCapabilities;

public final class b_2 {
    public static AudioCapabilities b(Context context, Intent intent, AudioAttributes attributes, AudioDeviceInfo device) {
        return AudioCapabilities.getCapabilities(context, attributes, device);
    }
}
