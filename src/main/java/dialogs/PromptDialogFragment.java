package dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.quran.listeners.ConfirmDialogClickListener;
import net.jalrodex.quran.QuranDataActivity;
import net.jalrodex.quran.warsh.R;

/**
 * The data check's prompt: OK goes on as the check found (ConfirmDialogClickListener mode 1),
 * Later dismisses it and leaves the data screen as it is.
 */
public class PromptDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        QuranDataActivity activity = (QuranDataActivity) requireActivity();
        boolean found = activity.status.databaseFilePath.length() > 0;
        return new AlertDialog.Builder(activity)
                .setMessage(found ? R.string.quran_data_found : R.string.quran_data_missing)
                .setPositiveButton(R.string.ok, new ConfirmDialogClickListener(activity, activity.status, 1))
                .setNegativeButton(R.string.later, new ConfirmDialogClickListener(activity.findViewById(android.R.id.content), this, 3))
                .create();
    }

    // DialogFragment's own dismissInternal is private; these are its public routes.
    public void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    public void onDismissed() {
        ((QuranDataActivity) requireActivity()).activeDialog = null;
    }
}
