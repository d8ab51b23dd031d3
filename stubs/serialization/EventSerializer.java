// Stand-in for firebase-crashlytics' CrashlyticsReportJsonTransform: an event as JSON.
package serialization;

import events.CrashlyticsEvent;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventSerializer {
    public static final EventSerializer encoder = new EventSerializer();

    public String encode(CrashlyticsEvent event) {
        try {
            // Writes only timestamp and type, where crashlytics' transform writes the whole event.
            return new JSONObject().put("timestamp", event.timestamp).put("type", event.type).toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
