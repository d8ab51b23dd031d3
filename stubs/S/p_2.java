// Stand-in for R8's API-23 outline of Resources.getColor(R.color.colorPrimary, null).
package S;

import android.content.res.Resources;

import net.jalrodex.quran.warsh.R;

public final class p_2 {
    public static int b(Resources resources) {
        return resources.getColor(R.color.colorPrimary, null);
    }
}
