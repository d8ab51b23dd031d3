// Shell for the cache and monitor of firebase-analytics-ktx's Firebase.analytics getter (not in the build).
package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsHolder {
    public static volatile FirebaseAnalytics instance;
    public static final Object lock = new Object();
}
