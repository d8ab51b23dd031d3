// Shell for com.google.firebase.analytics.FirebaseAnalytics (firebase-analytics, not in the build).
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {
    public static FirebaseAnalytics getInstance(Context context) {
        throw new UnsupportedOperationException("firebase-analytics is not in the build");
    }
}
