/*
 * Holds fixed identity and build details of the installed app, set once in the constructor. Its
 * values are read by ConfigHolder.buildQueryParams and ConfigHolder.addHeaders when
 * DispatchingCallable builds the settings request. The constructor takes its arguments in a
 * different order from the field declarations: version code and name come right after the
 * identifier, and the delivery mechanism comes last.
 */
package app.settings;

import crash.InstallIdProvider;

public final class AppData {
    public final String appIdentifier;
    public final String buildId;
    public final int deliveryMechanism;
    public final String developmentPlatform;
    public final String developmentPlatformVersion;
    public final String installationId;
    public final InstallIdProvider installIdProvider;
    public final String versionCode;
    public final String versionName;

    public AppData(String appIdentifier, String versionCode, String versionName, String installationId, InstallIdProvider installIdProvider, String developmentPlatform, String developmentPlatformVersion, String buildId, int deliveryMechanism) {
        this.appIdentifier = appIdentifier;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.installationId = installationId;
        this.installIdProvider = installIdProvider;
        this.developmentPlatform = developmentPlatform;
        this.developmentPlatformVersion = developmentPlatformVersion;
        this.buildId = buildId;
        this.deliveryMechanism = deliveryMechanism;
    }
}
