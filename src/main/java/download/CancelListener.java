/*
 * Cancelling the dialog sends the download service an ACTION_CANCEL intent through startService,
 * using the context held by the receiver.
 */
package download;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import net.jalrodex.quran.service.QuranDownloadService;
import net.jalrodex.quran.service.util.DefaultDownloadReceiver;

/** Cancelling the progress dialog stops the running download. */
public final class CancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final DefaultDownloadReceiver receiver;

    public CancelListener(int kind, DefaultDownloadReceiver receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The context comes from the receiver; kind and the dialog are never read.
        Context context = receiver.context;
        context.startService(new Intent(context, QuranDownloadService.class).setAction(QuranDownloadService.ACTION_CANCEL));
    }
}
