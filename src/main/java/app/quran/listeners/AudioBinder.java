/*
 * Binder that exposes the ServiceAudio it was built with through the final audio field.
 */
package app.quran.listeners;

import android.os.Binder;

import net.jalrodex.quran.ui.ServiceAudio;

public final class AudioBinder extends Binder {

    public final ServiceAudio audio;

    public AudioBinder(ServiceAudio serviceAudio) {
        this.audio = serviceAudio;
    }
}
