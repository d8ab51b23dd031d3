// Stand-in for firebase-crashlytics' CrashlyticsReport.Session.Event: a session event's time and type.
package events;

public final class CrashlyticsEvent {
    public final long timestamp;
    public final String type;

    public CrashlyticsEvent(long timestamp, String type) {
        this.timestamp = timestamp;
        this.type = type;
    }
}
