// Stand-in for constraintlayout's StateSet.Variant (package-private there): constraints that apply
// inside a width/height region; an unset bound does not limit.
package constraint;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;

import net.jalrodex.quran.warsh.R;

public final class StateVariant {
    public int constraintsId = -1;
    private final float maxWidth;
    private final float minWidth;
    private final float maxHeight;
    private final float minHeight;

    public StateVariant(Context context, XmlResourceParser parser) {
        TypedArray a = context.obtainStyledAttributes(Xml.asAttributeSet(parser), R.styleable.Variant);
        constraintsId = a.getResourceId(R.styleable.Variant_constraints, constraintsId);
        maxWidth = a.getDimension(R.styleable.Variant_region_widthLessThan, Float.NaN);
        minWidth = a.getDimension(R.styleable.Variant_region_widthMoreThan, Float.NaN);
        maxHeight = a.getDimension(R.styleable.Variant_region_heightLessThan, Float.NaN);
        minHeight = a.getDimension(R.styleable.Variant_region_heightMoreThan, Float.NaN);
        a.recycle();
    }

    public boolean matches(float width, float height) {
        return !(width < minWidth || width > maxWidth || height < minHeight || height > maxHeight);
    }
}
