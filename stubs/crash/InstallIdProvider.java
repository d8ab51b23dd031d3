// Shell for crashlytics' InstallIdProvider (crashlytics is not in the build).
package crash;

public interface InstallIdProvider {
    InstallIds getInstallIds();

    final class InstallIds {
        public final String installationId;

        public InstallIds(String installationId) {
            this.installationId = installationId;
        }
    }
}
