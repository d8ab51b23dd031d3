package settings;

/** The time the translation list cache's age is measured against. */
public final class AppClock {
    public long now() {
        return System.currentTimeMillis();
    }
}
