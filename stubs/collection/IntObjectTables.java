// Stand-in for androidx.collection's emptyIntObjectMap().
package collection;

public final class IntObjectTables {
    public static final IntObjectTable EMPTY = new IntObjectTable();
}
