/*
 * Forwards a switch's checked state to QuranActivity.setMessageEnabled, with index picking which
 * pair of message keys is passed.
 */
package app.quran.listeners;

import android.widget.CompoundButton;

import net.jalrodex.quran.ui.QuranActivity;

public final class MessageCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    public final QuranActivity activity;

    public MessageCheckedListener(QuranActivity quranActivity, int index) {
        this.index = index;
        this.activity = quranActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // 0 passes the MessageAr pair, 1 MessageFr, 2 MessageEn; any other index, such as 3 or -1,
        // passes the MessageEs pair along with the new checked value.
        switch (this.index) {
            case 0:
                this.activity.setMessageEnabled("MessageAr", "message_ar", isChecked);
                return;
            case 1:
                this.activity.setMessageEnabled("MessageFr", "message_fr", isChecked);
                return;
            case 2:
                this.activity.setMessageEnabled("MessageEn", "message_en", isChecked);
                return;
            default:
                this.activity.setMessageEnabled("MessageEs", "message_es", isChecked);
                return;
        }
    }
}
