/*
 * Forwards each broadcast to MessageService as a fresh intent carrying only the original action
 * and query extra; other extras and the target component are dropped.
 */
package net.jalrodex.quran.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent recIntent = new Intent();
        recIntent.setAction(intent.getAction());
        recIntent.putExtra("query",intent.getStringExtra("query"));
        MessageService.enqueueMessages(context, recIntent);
    }
}
