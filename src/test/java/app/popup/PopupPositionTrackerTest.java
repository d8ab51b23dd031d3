package app.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.window.PopupLayout;

import app.flows.Flows;
import app.keys.Keys;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PopupPositionTrackerTest {
    /** A frame clock that runs one step before each frame and ends the tracking after the last. */
    static final class Frames extends AbstractCoroutineContextElement implements Flows.Clock {
        final Runnable[] steps;
        int frame;

        Frames(Runnable... steps) {
            super(Flows.Clock.Key);
            this.steps = steps;
        }

        @Override
        public Object withFrame(Function1<? super Long, ?> onFrame, Continuation<Object> continuation) {
            if (frame == steps.length) {
                throw new CancellationException("done");
            }
            steps[frame++].run();
            return onFrame.invoke(frame * 16_000_000L);
        }
    }

    @Test
    public void boundsFollowTheAnchorOnTheFrameAfterItMoves() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        View anchor = new View(activity);
        root.addView(anchor, new FrameLayout.LayoutParams(10, 10));
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
        PopupLayout popup = new PopupLayout(anchor);
        PopupPositionTracker tracker = new PopupPositionTracker(popup);
        int[] location = new int[2];
        Frames frames = new Frames(() -> {}, () -> {
            // The anchor has not moved from where the popup started: no update.
            anchor.getLocationOnScreen(location);
            assertEquals(0, location[0] + location[1]);
            assertTrue(popup.parentBounds.isEmpty());
            anchor.offsetLeftAndRight(5);
        });
        assertThrows(CancellationException.class,
                () -> BuildersKt.runBlocking(frames, (scope, continuation) -> tracker.track(scope, continuation)));
        assertEquals(new Rect(location[0] + 5, location[1], location[0] + 15, location[1] + 10), popup.parentBounds);

        // An infinite-animation policy in the context is not supported.
        AbstractCoroutineContextElement policy = new AbstractCoroutineContextElement(Keys.contextKey) {};
        assertThrows(ClassCastException.class, () -> BuildersKt.runBlocking(new Frames().plus(policy),
                (scope, continuation) -> tracker.track(scope, continuation)));
    }
}
