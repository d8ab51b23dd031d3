package net.jalrodex.quran;

import android.app.Application;

/**
 * The application object named in the manifest.
 */
public class QuranApplication extends Application {
}
