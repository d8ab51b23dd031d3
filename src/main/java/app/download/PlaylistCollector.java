/*
 * Continuation for AudioDownloadManager.clearDownloads: invokeSuspend stores the resumed value,
 * sets label's top bit and calls clearDownloads on parent with 0, null, false and itself.
 */
package app.download;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlaylistCollector extends ContinuationImpl {

    public AudioDownloadManager owner;
    public Object result;
    public int label;
    public final AudioDownloadManager parent;
    public PlaylistCollector(AudioDownloadManager parent, Continuation continuation) {
        super(continuation);
        this.parent = parent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The lower bits of label are kept.
        label |= Integer.MIN_VALUE;
        return parent.clearDownloads(0, null, false, this);
    }
}
