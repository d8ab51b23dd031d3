package net.jalrodex.mobile.feature.downloadmanager;

import android.app.Activity;

/** Shell: the audio manager screen (not in this build). */
public final class AudioManagerActivity extends Activity {
}
