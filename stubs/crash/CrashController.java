// Shell for crashlytics' CrashlyticsController (crashlytics is not in the build): the crash marker,
// the native crash component and the current session, the newest of the stored sessions.
package crash;

import app.state3.CrashlyticsFileMarker;

import crashlytics.SessionEventStore;

import java.util.NavigableSet;

public final class CrashController {
    public final CrashlyticsFileMarker crashMarker;
    public final NativeComponent nativeComponent;
    public final SessionEventStore sessions;

    public CrashController(CrashlyticsFileMarker crashMarker, NativeComponent nativeComponent, SessionEventStore sessions) {
        this.crashMarker = crashMarker;
        this.nativeComponent = nativeComponent;
        this.sessions = sessions;
    }

    public String getCurrentSessionId() {
        NavigableSet ids = sessions.listSessionIdsDescending();
        return ids.isEmpty() ? null : (String) ids.first();
    }

    // Crashlytics' native crash component (its NDK part hands one in).
    public interface NativeComponent {
        boolean hasCrashDataForSession(String sessionId);
    }
}
