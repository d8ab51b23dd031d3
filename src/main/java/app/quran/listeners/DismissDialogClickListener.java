package app.quran.listeners;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;

    public DismissDialogClickListener(int i) {
        this.mode = i;
    }

    private void ignoreClick(DialogInterface dialogInterface, int i) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Only mode 0 dismisses the dialog. Any other mode ignores the click.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                dialogInterface.dismiss();
                return;
            default:
        }
    }
}
