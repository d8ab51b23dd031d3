/*
 * Receives download status broadcasts for one download type and drives an optional progress
 * dialog. onReceive keeps only intents whose downloadType extra matches and that carry a state,
 * then hands the intent to a ProgressHandler built on this receiver. setListener creates the
 * dialog when a listener is set and dismisses it when the listener is cleared.
 */
package net.jalrodex.quran.service.util;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Message;

import download.CancelListener;
import download.CancelClickListener;
import download.ProgressHandler;
import download.DownloadListener;

import net.jalrodex.quran.warsh.R;

public class DefaultDownloadReceiver extends BroadcastReceiver {

    public final Context context;
    public final int downloadType;
    /**
     * Read only when the dialog is built, so set it before setListener; changing it later leaves
     * an existing dialog as it was.
     */
    public boolean cancelable = false;

    public ProgressDialog progressDialog;
    public DownloadListener listener;
    /**
     * Set once any matching status arrives and never reset in this class.
     */
    public boolean received;
    public final ProgressHandler handler;

    public DefaultDownloadReceiver(Context context, int downloadType) {
        this.context = context;
        this.downloadType = downloadType;
        this.handler = new ProgressHandler(this);
    }

    public void setListener(DownloadListener listener) {
        this.listener = listener;
        // Clearing the listener drops the dialog so a later listener gets a fresh one built with
        // the current cancelable value.
        if (this.listener == null && this.progressDialog != null) {
            this.progressDialog.dismiss();
            this.progressDialog = null;
        } else if (this.listener != null) {
            ensureDialog();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        // A missing extra counts as type 0, so a receiver built with downloadType 0 also accepts
        // broadcasts that carry no type, while one built with 3 ignores them.
        int downloadType = intent.getIntExtra("downloadType", DEFAULT_FLAG);
        String state = intent.getStringExtra("state");
        if (this.downloadType != downloadType || state == null) {
            return;
        }
        this.received = true;
        Message message = this.handler.obtainMessage();
        message.obj = intent;
        // Dropping queued messages and posting at the front means only the newest status is
        // handled; a burst of progress intents collapses to the last one.
        this.handler.removeCallbacksAndMessages(null);
        this.handler.sendMessageAtFrontOfQueue(message);
    }

    public void ensureDialog() {
        // Builds the dialog at most once; it is configured here but not shown.
        if (this.progressDialog == null) {
            this.progressDialog = new ProgressDialog(context);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setCancelable(this.cancelable);
            progressDialog.setCanceledOnTouchOutside(false);
            if (this.cancelable) {
                progressDialog.setOnCancelListener(new CancelListener(DEFAULT_FLAG, this));
                progressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE,
                        context.getString(R.string.cancel),
                        new CancelClickListener(DEFAULT_FLAG, this));
            }
            progressDialog.setTitle(R.string.downloading);
            progressDialog.setMessage(context.getString(R.string.downloading_message));
        }
    }

    private static final int DEFAULT_FLAG = 0;
}
