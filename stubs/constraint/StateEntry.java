// Stand-in for constraintlayout's StateSet.State (package-private there): a state's id, its
// constraints and its variants.
package constraint;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;

import java.util.ArrayList;

import net.jalrodex.quran.warsh.R;

public final class StateEntry {
    public int id;
    public int constraintsId = -1;
    /**
     * Filled by the caller; the real State also picks a matching variant.
     */
    public final ArrayList variants = new ArrayList();

    public StateEntry(Context context, XmlResourceParser parser) {
        TypedArray a = context.obtainStyledAttributes(Xml.asAttributeSet(parser), R.styleable.State);
        id = a.getResourceId(R.styleable.State_android_id, id);
        constraintsId = a.getResourceId(R.styleable.State_constraints, constraintsId);
        a.recycle();
    }
}
