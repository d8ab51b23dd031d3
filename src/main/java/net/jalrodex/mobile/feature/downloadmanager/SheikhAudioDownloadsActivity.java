package net.jalrodex.mobile.feature.downloadmanager;

import android.app.Activity;

import kotlinx.coroutines.CoroutineScope;

/** Shell: one reciter's downloads screen (not in this build). */
public final class SheikhAudioDownloadsActivity extends Activity {
    public CoroutineScope scope;
}
