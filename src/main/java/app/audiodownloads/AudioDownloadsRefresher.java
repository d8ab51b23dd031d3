/*
 * A suspend lambda bound to one SheikhAudioDownloadsActivity; each run reads the activity's
 * component, has its qariScanner scan the download path, and writes a non-null result into
 * pageGroupStore's pageGroups flow. It then resets the audio download manager's status, whether or
 * not the scan returned groups.
 */
package app.audiodownloads;

import injection.QuranComponent;

import java.util.List;

import net.jalrodex.mobile.feature.downloadmanager.SheikhAudioDownloadsActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Scans the reciters' folders again and publishes what is on disk, so the reciter's screen shows
 * the surahs a download added; the download status goes back to idle.
 */
public final class AudioDownloadsRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SheikhAudioDownloadsActivity activity;

    public AudioDownloadsRefresher(SheikhAudioDownloadsActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke builds a fresh instance through create and runs it, so each launch has its
        // own continuation.
        return ((AudioDownloadsRefresher) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AudioDownloadsRefresher(activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure the coroutine was resumed with is rethrown before any scanning.
        ResultKt.throwOnFailure(result);
        QuranComponent component = activity.component;
        List groups = component.qariScanner.scan(component.downloadPath());
        // A null scan leaves the published groups as they were.
        if (groups != null) {
            component.pageGroupStore.getPageGroups().setValue(groups);
        }
        component.audioDownloadManager().resetStatus();
        return Unit.INSTANCE;
    }
}
