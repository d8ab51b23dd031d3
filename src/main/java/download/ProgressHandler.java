package download;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import net.jalrodex.quran.service.QuranDownloadService;
import net.jalrodex.quran.service.util.DefaultDownloadReceiver;

/**
 * Shows a download's broadcasts (msg.obj) on the main thread: its progress in the receiver's dialog
 * while a listener is set; at the end it drops the dialog and tells the listener how it ended.
 */
public final class ProgressHandler extends Handler {
    private final DefaultDownloadReceiver receiver;

    public ProgressHandler(DefaultDownloadReceiver receiver) {
        super(Looper.getMainLooper());
        this.receiver = receiver;
    }

    @Override
    public void handleMessage(Message msg) {
        Intent intent = (Intent) msg.obj;
        String state = intent.getStringExtra("state");
        DownloadListener listener = receiver.listener;
        if (QuranDownloadService.STATE_SUCCESS.equals(state) || QuranDownloadService.STATE_ERROR.equals(state)) {
            if (receiver.progressDialog != null) {
                receiver.progressDialog.dismiss();
                receiver.progressDialog = null;
            }
            if (listener != null && QuranDownloadService.STATE_SUCCESS.equals(state)) {
                listener.handleDownloadSuccess();
            } else if (listener != null) {
                listener.handleDownloadFailure(intent.getIntExtra("errorCode", 0));
            }
        } else if (listener != null) {
            receiver.ensureDialog();
            // A dialog takes its progress only once shown.
            receiver.progressDialog.show();
            receiver.progressDialog.setMax(intent.getIntExtra("totalFiles", 0));
            receiver.progressDialog.setProgress(intent.getIntExtra("downloadedFiles", 0));
        }
    }
}
