/*
 * Click listener for two QuranActivity dialogs: mode 0 dismisses and opens
 * TranslationManagerActivity, any other mode dismisses and clears the haveUpdatedTranslations flag
 * in settings.
 */
package app.quran.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import net.jalrodex.quran.ui.QuranActivity;
import net.jalrodex.quran.ui.TranslationManagerActivity;
import settings.QuranSettings;

public final class QuranDialogClickListener implements DialogInterface.OnClickListener {
    public final QuranActivity activity;
    public final int mode;

    public QuranDialogClickListener(QuranActivity quranActivity, int mode) {
        this.mode = mode;
        this.activity = quranActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 0:
                // checkNotNullParameter throws on a null dialog before dismiss is called.
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                dialogInterface.dismiss();
                // getClass throws NullPointerException if activity is null, before an Intent is
                // built from it.
                this.activity.getClass();
                this.activity.startActivity(new Intent(this.activity, TranslationManagerActivity.class));
                return;
            default:
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                dialogInterface.dismiss();
                this.activity.getClass();
                QuranSettings settings = this.activity.settings;
                if (settings != null) {
                    // apply saves the flag asynchronously; a null settings field throws
                    // UninitializedPropertyAccessException and nothing is written.
                    settings.preferences.edit().putBoolean("haveUpdatedTranslations", false).apply();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
        }
    }
}
