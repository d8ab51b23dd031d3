// Shell for com.google.firebase.FirebaseApp (firebase-common, not in the build): ensureActive is
// checkNotDeleted, context the application context.
package appinit;

import android.content.Context;

public final class AppInstance {
    public Context context;

    public static AppInstance getInstance() {
        throw new IllegalStateException("firebase-common is not in the build");
    }

    public void ensureActive() {
    }
}
