// Shell for work WorkManagerImpl (work-runtime, not in the build): b context, c configuration,
// d database, f schedulers.
package k4;

import android.content.Context;

import java.util.List;

public abstract class p_2 {
    public Context b;
    public Object c;
    public androidx.work.impl.WorkDatabase d;
    public List f;
}
