package ui.reveal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class RevealAnimatorListener extends AnimatorListenerAdapter {
   public final int mode;
   public final CircularRevealWidget view;

   public RevealAnimatorListener(CircularRevealWidget view, int mode) {
      super();
      this.mode = mode;
      this.view = view;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      // Mode 0 drops the reveal cache when the animation ends. Any other mode sets the radius
      // to Float.MAX_VALUE and writes the info back, because the widget only sees changes through
      // setRevealInfo.
      switch (this.mode) {
         case 0:
            this.view.destroyCircularRevealCache();
            break;
         default:
            CircularRevealWidget target = this.view;
            RevealInfo revealInfo = target.getRevealInfo();
            revealInfo.radius = Float.MAX_VALUE;
            target.setRevealInfo(revealInfo);
      }
   }

   @Override
   public void onAnimationStart(Animator animator) {
      // Mode 0 builds the cache before animating and drops it at the end.
      switch(this.mode) {
         case 0:
            this.view.buildCircularRevealCache();
            break;
         default:
            super.onAnimationStart(animator);
      }
   }
}
