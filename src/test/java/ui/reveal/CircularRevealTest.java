/*
 * Exercises the circular reveal pieces together. RevealInfoEvaluator interpolates a RevealInfo
 * between two end values. CircularRevealProperty lets an ObjectAnimator read and write that value
 * on a widget. The first test expects RevealAnimatorListener to build the widget's cache before
 * the run and destroy it after the last write. The fake Widget records those calls in order so the
 * tests can check them. A second test drives the listener's end callback directly in mode 1 and
 * round-trips a scrim colour through its property.
 */
package ui.reveal;

import static org.junit.Assert.assertEquals;

import android.animation.ObjectAnimator;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A reveal animated as material's circular reveal animates it: property, evaluator, listener. */
@RunWith(RobolectricTestRunner.class)
public class CircularRevealTest {
    /** A widget as a reveal layout would be, recording the cache calls. */
    static final class Widget implements CircularRevealWidget {
        /**
         * Replaced rather than mutated by setRevealInfo, so the second test reads whatever object
         * the listener last stored.
         */
        RevealInfo info = new RevealInfo();
        int scrim;
        /**
         * Log kept in call order; the first test checks only its first and last entries, so any
         * number of radius entries between them passes.
         */
        final List<String> calls = new ArrayList<>();

        public void buildCircularRevealCache() { calls.add("build"); }
        public void draw(Canvas canvas) {}
        public void destroyCircularRevealCache() { calls.add("destroy"); }
        public int getCircularRevealScrimColor() { return scrim; }
        public RevealInfo getRevealInfo() { return info; }
        public boolean isOpaque() { return false; }
        public void setCircularRevealOverlayDrawable(Drawable drawable) {}
        public void setCircularRevealScrimColor(int color) { scrim = color; }
        public void setRevealInfo(RevealInfo revealInfo) { info = revealInfo; calls.add("radius " + revealInfo.radius); }
    }

    private static RevealInfo info(float x, float y, float radius) {
        RevealInfo info = new RevealInfo();
        info.centerX = x;
        info.centerY = y;
        info.radius = radius;
        return info;
    }

    @Test
    public void revealAnimatesEachFieldWithTheCacheBuiltWhileItRuns() {
        // At fraction 0.25 each field moves a quarter of the way: x from 0 to 100 gives 25, y from
        // 40 to 80 gives 50, and the radius from 0 to 100 gives 25.
        RevealInfo quarter = (RevealInfo) RevealInfoEvaluator.INSTANCE.evaluate(0.25f, info(0, 40, 0), info(100, 80, 100));
        assertEquals(25f, quarter.centerX, 0f);
        assertEquals(50f, quarter.centerY, 0f);
        assertEquals(25f, quarter.radius, 0f);

        Widget widget = new Widget();
        ObjectAnimator animator = ObjectAnimator.ofObject(widget, CircularRevealProperty.REVEAL_INFO,
                RevealInfoEvaluator.INSTANCE, info(0, 0, 0), info(10, 20, 30));
        // Added before start() so the listener sees the animation's start as well as its end.
        animator.addListener(new RevealAnimatorListener(widget, 0));
        animator.start();
        // end() jumps to the final value and runs the end callbacks at once, so no animation
        // frames need to be pumped.
        animator.end();
        assertEquals("build", widget.calls.get(0));
        assertEquals("destroy", widget.calls.get(widget.calls.size() - 1));
        // Read back through the property, the last write holds the end radius of 30.
        assertEquals(30f, ((RevealInfo) CircularRevealProperty.REVEAL_INFO.get(widget)).radius, 0f);
    }

    @Test
    public void otherModeOpensTheRevealFullyAndScrimColorIsAProperty() {
        Widget widget = new Widget();
        widget.info = info(5, 5, 10);
        // The end callback is called directly with a null animator, which tests mode 1's end path
        // without running any animation.
        new RevealAnimatorListener(widget, 1).onAnimationEnd(null);
        assertEquals(Float.MAX_VALUE, widget.info.radius, 0f);

        CircularRevealScrimColorProperty.SCRIM_COLOR.set(widget, 0x80FF0000);
        // The property must hand back the same int that it stored in the widget's scrim field.
        assertEquals(0x80FF0000, CircularRevealScrimColorProperty.SCRIM_COLOR.get(widget));
    }
}
