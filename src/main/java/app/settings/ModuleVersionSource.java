/*
 * Reports the same local version, given at construction, for every context and module. The remote
 * version is always 0, whatever the staging flag.
 */
package app.settings;

import android.content.Context;

import modules.VersionLookup;

public final class ModuleVersionSource implements VersionLookup {
    public final int version;

    public ModuleVersionSource(int version) {
        this.version = version;
    }

    @Override  // VersionLookup
    public int getLocalVersion(Context context, String moduleId) {
        return this.version;
    }

    @Override  // VersionLookup
    public int getRemoteVersion(Context context, String moduleId, boolean forceStaging) {
        return 0;
    }
}
