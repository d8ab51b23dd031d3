// Shell for androidx.sqlite SupportSQLiteStatement (not in the build): b() executeUpdateDelete.
package P3;

public interface h {
    int b();
}
