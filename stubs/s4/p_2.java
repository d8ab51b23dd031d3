// Shell for work WorkSpecDao_Impl (work-runtime, not in the build): a = __db, m = reset statement.
package s4;

public final class p_2 {
    public androidx.work.impl.WorkDatabase a;
    public J3.t_2 m;
}
