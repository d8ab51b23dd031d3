package ui.reveal;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A view clipped by an animated circular reveal; the listener builds the cache before an
 * animation and destroys it after.
 */
public interface CircularRevealWidget {
   void buildCircularRevealCache();

   void draw(Canvas canvas);

   void destroyCircularRevealCache();

   int getCircularRevealScrimColor();

   RevealInfo getRevealInfo();

   boolean isOpaque();

   void setCircularRevealOverlayDrawable(Drawable drawable);

   void setCircularRevealScrimColor(int color);

   void setRevealInfo(RevealInfo revealInfo);
}
