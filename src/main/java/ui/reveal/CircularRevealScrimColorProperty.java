/*
 * Animatable property named circularRevealScrimColor for a CircularRevealWidget's scrim colour,
 * boxed as Integer; set unboxes the value, so passing null throws NullPointerException.
 */
package ui.reveal;

import android.util.Property;

public final class CircularRevealScrimColorProperty extends Property {
   public static final CircularRevealScrimColorProperty SCRIM_COLOR = new CircularRevealScrimColorProperty(Integer.class, "circularRevealScrimColor");

   @Override
   public final Object get(Object object) {
      return ((CircularRevealWidget)object).getCircularRevealScrimColor();
   }

   @Override
   public final void set(Object object, Object value) {
      ((CircularRevealWidget)object).setCircularRevealScrimColor((Integer)value);
   }

   public CircularRevealScrimColorProperty(Class type, String name) {
      super(type, name);
   }
}
