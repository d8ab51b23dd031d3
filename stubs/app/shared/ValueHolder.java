// Stand-in for the captured outer object of crashlytics' settings-fetch lambda: its value is the
// SettingsFetcher that DispatchingCallable kind 0 fetches for (crashlytics is not in the build).
package app.shared;

public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
