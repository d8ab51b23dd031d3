// Stand-in for sqldelight's QueryResult.Companion under the name the code uses.
package app.state;

public final class ValueSourceCompanion {
    public static final ValueSourceCompanion INSTANCE = new ValueSourceCompanion();
}
