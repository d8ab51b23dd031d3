// Stand-in for material's MathUtils under the name the code uses.
package mathutil;

import com.google.android.material.math.MathUtils;

public final class Interpolation {
    public static float lerp(float start, float stop, float amount) {
        return MathUtils.lerp(start, stop, amount);
    }
}
