/*
 * Interpolates a RevealInfo's centre and radius linearly by the animation fraction. Every call
 * returns the same mutable result object, so a caller that keeps a value must copy it before the
 * next evaluation.
 */
package ui.reveal;

import android.animation.TypeEvaluator;

import com.google.android.material.math.MathUtils;

public final class RevealInfoEvaluator implements TypeEvaluator {
   public static final RevealInfoEvaluator INSTANCE = new RevealInfoEvaluator();
   public final RevealInfo result = new RevealInfo();

   @Override
   public final Object evaluate(float fraction, Object startValue, Object endValue) {
      RevealInfo start = (RevealInfo)startValue;
      RevealInfo end = (RevealInfo)endValue;
      float centerX = MathUtils.lerp(start.centerX, end.centerX, fraction);
      float centerY = MathUtils.lerp(start.centerY, end.centerY, fraction);
      // Example: a fraction of 0.25 from radius 0 to 100 gives 25.
      float radius = MathUtils.lerp(start.radius, end.radius, fraction);
      RevealInfo info = this.result;
      info.centerX = centerX;
      info.centerY = centerY;
      info.radius = radius;
      return info;
   }
}
