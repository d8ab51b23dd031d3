/*
 * Resolves storage locations from a Context: a translations folder under the internal files
 * directory, created if absent on each call, and the app cache directory.
 */
package util;

import android.content.Context;

import java.io.File;

/** Where the app keeps its files. */
public final class QuranFileUtils {
    public final Context context;

    public QuranFileUtils(Context context) {
        this.context = context;
    }

    public File getTranslationsDirectory() {
        File directory = new File(context.getFilesDir(), "translations");
        directory.mkdirs();
        return directory;
    }

    public File getCacheDirectory() {
        return context.getCacheDir();
    }
}
