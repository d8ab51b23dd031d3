/*
 * Animatable property named circularReveal that reads and writes a CircularRevealWidget's
 * RevealInfo; both accessors cast the target, so it works only on such widgets.
 */
package ui.reveal;

import android.util.Property;

public final class CircularRevealProperty extends Property {
   public static final CircularRevealProperty REVEAL_INFO = new CircularRevealProperty(RevealInfo.class, "circularReveal");

   @Override
   public final Object get(Object object) {
      return ((CircularRevealWidget)object).getRevealInfo();
   }

   @Override
   public final void set(Object object, Object value) {
      ((CircularRevealWidget)object).setRevealInfo((RevealInfo)value);
   }

   public CircularRevealProperty(Class type, String name) {
      super(type, name);
   }
}
