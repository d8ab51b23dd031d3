package app.audiodownloads;

import net.jalrodex.mobile.feature.downloadmanager.SheikhAudioDownloadsActivity;

/** Shell: the suspend lambda that refreshes a reciter's downloads (not in this build). */
public final class AudioDownloadsRefresher {
    public final SheikhAudioDownloadsActivity activity;

    public AudioDownloadsRefresher(SheikhAudioDownloadsActivity activity, J7.d_2 completion) {
        this.activity = activity;
    }
}
