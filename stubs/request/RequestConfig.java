// Shell for crashlytics' HttpRequestFactory (crashlytics is not in the build); ConfigHolder ignores it.
package request;

public final class RequestConfig {
}
