// Stand-in for play-services-basement DynamiteModule.VersionPolicy.IVersions (a module's local and remote versions).
package modules;

import android.content.Context;

public interface VersionLookup {
    int getLocalVersion(Context context, String moduleId);

    int getRemoteVersion(Context context, String moduleId, boolean forceStaging);
}
