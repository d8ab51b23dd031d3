// Shell for room SharedSQLiteStatement (not in the build): a() acquire, f(statement) release.
package J3;

public abstract class t_2 {
    public abstract P3.h a();

    public abstract void f(P3.h statement);
}
