package injection;

import android.app.Application;

import app.di.QariRegistry;

/** The app's DI component. */
public final class QuranComponent {
    public final Application application;

    public QuranComponent(Application application) {
        this.application = application;
    }

    public QariRegistry quranRepository() {
        return new QariRegistry();
    }
}
