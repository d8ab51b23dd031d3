package net.jalrodex.quran;

import android.app.Application;

import component.ComponentProvider;

import injection.QuranComponent;

/**
 * The application object named in the manifest.
 */
public class QuranApplication extends Application implements ComponentProvider {
    // The DI component; the browsable audio service reads it.
    private final QuranComponent component = new QuranComponent(this);

    public Object getComponent() {
        return component;
    }
}
