// Shell for crashlytics' CrashlyticsFileMarker (crashlytics is not in the build): a marker file's
// name and the file store (crashlytics.CrashlyticsFiles, its directory) that holds it.
package app.state3;

public final class CrashlyticsFileMarker {
    public final Object name;
    public final Object files;

    public CrashlyticsFileMarker(String name, crashlytics.CrashlyticsFiles files) {
        this.name = name;
        this.files = files;
    }
}
