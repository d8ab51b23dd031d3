// Shell for androidx.work.impl.WorkDatabase (work-runtime, not in the build): c beginTransaction,
// p setTransactionSuccessful, k endTransaction, b assertNotSuspendingTransaction, u workSpecDao.
package androidx.work.impl;

public abstract class WorkDatabase {
    public abstract void c();

    public abstract void p();

    public abstract void k();

    public abstract void b();

    public abstract s4.p_2 u();
}
