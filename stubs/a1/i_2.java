// Shell for compose-ui-text's TextPaint alpha extension: NaN leaves the alpha as it is.
package a1;

import android.text.TextPaint;

public final class i_2 {
    public static void b(TextPaint paint, float alpha) {
        if (!Float.isNaN(alpha)) {
            paint.setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255));
        }
    }
}
