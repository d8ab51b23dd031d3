// Shell for crashlytics' CrashlyticsCore (crashlytics is not in the build): holds its controller.
package crash;

public final class CrashCore {
    public final CrashController controller;

    public CrashCore(CrashController controller) {
        this.controller = controller;
    }
}
