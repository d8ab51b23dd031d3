// Stand-in for firebase-crashlytics' CurrentTimeProvider (the clock a settings parse is given).
package time;

public interface TimeSource {
    long getCurrentTimeMillis();
}
