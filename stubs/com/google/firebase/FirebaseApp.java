// Shell for com.google.firebase.FirebaseApp (firebase-common, not in the build).
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    public Context applicationContext;

    public static FirebaseApp getInstance() {
        throw new IllegalStateException("firebase-common is not in the build");
    }

    public void checkNotDeleted() {
    }
}
