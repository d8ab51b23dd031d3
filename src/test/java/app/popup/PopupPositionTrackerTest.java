/*
 * Builds a real Compose Popup at the top start of a ComposeView in a Robolectric activity, then
 * runs PopupPositionTracker.track under runBlocking with a scripted frame clock. Each frame runs
 * one scripted step first, so the test can move the anchor between frames and then read the popup
 * window's x. The clock ends tracking by throwing CancellationException, which runBlocking passes
 * out to assertThrows.
 */
package app.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.InfiniteAnimationPolicy;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.PopupLayout;

import app.runtime.Mangled;

import java.time.Duration;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class PopupPositionTrackerTest {
    /** Compose's frame clock, running one step before each frame and ending the tracking after the last. */
    static final class Frames extends AbstractCoroutineContextElement implements MonotonicFrameClock {
        /**
         * Steps run by frame index, and frame counts the frames served so far.
         */
        final Runnable[] steps;
        int frame;

        Frames(Runnable... steps) {
            // It is registered under the MonotonicFrameClock key, so it is the clock found in the
            // runBlocking context.
            super(MonotonicFrameClock.Key);
            this.steps = steps;
        }

        @Override
        public <R> Object withFrameNanos(Function1<? super Long, ? extends R> onFrame, Continuation<? super R> continuation) {
            // Once every step has run, the next frame request throws, which unwinds track.
            if (frame == steps.length) {
                throw new CancellationException("done");
            }
            steps[frame++].run();
            // frame has already been incremented, so frame times are 16,000,000 ns, 32,000,000 ns
            // and so on, 16 ms apart.
            return onFrame.invoke(frame * 16_000_000L);
        }
    }

    @Test
    public void boundsFollowTheAnchorOnTheFrameAfterItMoves() {
        // Frames only as the clock moves: the popup asks for one on every frame.
        ShadowChoreographer.setPaused(true);
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView anchor = new ComposeView(activity);
        // A one-element array lets the content lambda hand out the layout it finds.
        PopupLayout[] popup = new PopupLayout[1];
        // A real Popup at the anchor's top start; its content finds the PopupLayout that holds it.
        Function2<Composer, Integer, Unit> content = (composer, changed) -> {
            // Inside popup content, LocalView is the popup's own view, and its parent is the
            // PopupLayout.
            popup[0] = (PopupLayout) ((View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView())).getParent();
            return Unit.INSTANCE;
        };
        anchor.setContent((composer, changed) -> {
            // The Popup function is looked up by its JVM name and Alignment parameter and called
            // reflectively with top-start alignment and the content lambda.
            Mangled.call(Mangled.find(AndroidPopup_androidKt.class, "Popup-K5zGePQ", Alignment.class), Alignment.Companion.getTopStart(), 0L, null, null, content, composer, 0, 8);
            return Unit.INSTANCE;
        });
        activity.setContentView(anchor);
        // The choreographer is paused, so idling the looper in five 20 ms steps is what lets
        // composition and the popup layout run.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        PopupPositionTracker tracker = new PopupPositionTracker(popup[0]);
        // The popup's window x before tracking begins.
        int x = popup[0].getParams$ui_release().x;
        // The first step does nothing, so the first frame sees the starting position. The third
        // frame request then ends tracking.
        Frames frames = new Frames(() -> {}, () -> {
            // The anchor has not moved from where the popup started: no update.
            assertEquals(x, popup[0].getParams$ui_release().x);
            // Moves the anchor view 5 px to the right.
            anchor.offsetLeftAndRight(5);
            SystemClock.sleep(16); // Compose reads the window position again only at a later time
        });
        assertThrows(CancellationException.class,
                () -> BuildersKt.runBlocking(frames, (scope, continuation) -> tracker.track(scope, continuation)));
        // The tracker moved the popup by the same 5 px on the frame after the anchor moved.
        assertEquals(x + 5, popup[0].getParams$ui_release().x);

        // An infinite-animation policy in the context is not supported.
        AbstractCoroutineContextElement policy = new AbstractCoroutineContextElement(InfiniteAnimationPolicy.Key) {};
        // A Frames with no steps would cancel on its first frame. The expected ClassCastException
        // shows the policy is rejected before any frame is requested.
        assertThrows(ClassCastException.class, () -> BuildersKt.runBlocking(new Frames().plus(policy),
                (scope, continuation) -> tracker.track(scope, continuation)));
    }
}
