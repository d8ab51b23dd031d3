package download;

import android.content.DialogInterface;

import net.jalrodex.quran.service.util.DefaultDownloadReceiver;

/** The progress dialog's cancel button: stops the running download as cancelling the dialog does. */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final DefaultDownloadReceiver receiver;

    public CancelClickListener(int kind, DefaultDownloadReceiver receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new CancelListener(kind, receiver).onCancel(dialog);
    }
}
