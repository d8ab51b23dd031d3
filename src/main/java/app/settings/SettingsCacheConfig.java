/*
 * Immutable bundle of parsed settings: an expiry time in milliseconds, a version source, an
 * offload-support builder, two ratio bounds and a retry count. The constructor takes maxRatio
 * before minRatio, so swapped arguments at a call site still compile.
 */
package app.settings;

public final class SettingsCacheConfig {
    public final long expiresAtMillis;
    public final AudioOffloadSupport offloadSupport;
    public final double maxRatio;
    public final double minRatio;
    public final int retryCount;
    public final ModuleVersionSource versionProvider;

    public SettingsCacheConfig(long expiresAtMillis, ModuleVersionSource versionProvider, AudioOffloadSupport offloadSupport, double maxRatio, double minRatio, int retryCount) {
        this.expiresAtMillis = expiresAtMillis;
        this.versionProvider = versionProvider;
        this.offloadSupport = offloadSupport;
        this.maxRatio = maxRatio;
        this.minRatio = minRatio;
        this.retryCount = retryCount;
    }
}
