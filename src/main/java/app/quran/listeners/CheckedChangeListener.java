/*
 * Reacts to a compound button's checked state. For kinds 0 to 3 it treats the target as an
 * InfoTab. Checking prepares notifications, schedules the daily message for one language key and
 * stores true under that language's preference, while unchecking only stores false. The preference
 * editor belongs to the InfoTab and is applied after each write.
 */
package app.quran.listeners;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import net.jalrodex.quran.ui.InfoTab;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    // 0-3 toggle the daily message of one language, any other value forwards chip changes.
    public final int kind;
    /**
     * Cast to InfoTab for kinds 0-3 and to Chip otherwise, so a target of the wrong type throws
     * ClassCastException on the first change, not at construction.
     */
    public final KeyEvent.Callback target;

    public CheckedChangeListener(KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.target = callback;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        KeyEvent.Callback callback = this.target;
        switch (this.kind) {
            case 0:
                InfoTab infoTab = (InfoTab) callback;
                if (isChecked) {
                    // Notifications are prepared before the message is scheduled, and the
                    // preference is written only after both calls return; this order repeats for
                    // each language.
                    infoTab.prepareNotifications();
                    infoTab.scheduleDailyMessage("message_ar");
                    infoTab.editor.putBoolean("MessageAr", true);
                    // apply() queues the write to disk asynchronously and does not report failure.
                    infoTab.editor.apply();
                    return;
                }
                // Unchecking makes no scheduling call, so anything already scheduled by an earlier
                // check is left as it is here; only the flag changes.
                infoTab.editor.putBoolean("MessageAr", false);
                infoTab.editor.apply();
                return;
            case 1:
                InfoTab infoTab2 = (InfoTab) callback;
                if (isChecked) {
                    infoTab2.prepareNotifications();
                    infoTab2.scheduleDailyMessage("message_fr");
                    infoTab2.editor.putBoolean("MessageFr", true);
                    infoTab2.editor.apply();
                    return;
                }
                infoTab2.editor.putBoolean("MessageFr", false);
                infoTab2.editor.apply();
                return;
            case 2:
                InfoTab infoTab3 = (InfoTab) callback;
                if (isChecked) {
                    infoTab3.prepareNotifications();
                    infoTab3.scheduleDailyMessage("message_en");
                    infoTab3.editor.putBoolean("MessageEn", true);
                    infoTab3.editor.apply();
                    return;
                }
                infoTab3.editor.putBoolean("MessageEn", false);
                infoTab3.editor.apply();
                return;
            case 3:
                InfoTab infoTab4 = (InfoTab) callback;
                if (isChecked) {
                    infoTab4.prepareNotifications();
                    infoTab4.scheduleDailyMessage("message_es");
                    infoTab4.editor.putBoolean("MessageEs", true);
                    infoTab4.editor.apply();
                    return;
                }
                infoTab4.editor.putBoolean("MessageEs", false);
                infoTab4.editor.apply();
                return;
            default:
                // Any kind outside 0-3 requires the target to be a Chip.
                // The chip's group and own listeners are private to material's Chip, which calls
                // them itself.
                Chip chip = (Chip) callback;
                return;
        }
    }
}
