// Stand-in for the firebase-crashlytics notifier a SessionEventStore is built with (crash reporting is not rebuilt).
package reporting;

public final class CrashlyticsNotifier {
}
