// Stand-in for the string lookup ContextFolds kind 3 makes: a string resource by its id.
package strings;

import android.content.Context;

public class StringSource {
    // The one caller passes true; what else the flag selects is not known from it.
    public static String resolve(Context context, int resId, boolean flag) {
        return context.getString(resId);
    }
}
