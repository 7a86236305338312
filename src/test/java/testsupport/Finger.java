/*
 * tap and pull both go through stroke, which checks that the view is shown, has a size and has its
 * touch point inside its root view. stroke then dispatches a DOWN, an optional run of MOVEs and an
 * UP to that root view. Both public methods idle the main looper afterwards through SignedIn.idle.
 */
package testsupport;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.lang.reflect.Method;

/**
 * Taps a view the way a finger does: a touch down and up at the view's centre, dispatched through
 * its window, so that a view of no size, one scrolled off the window, one that lies under another
 * or one whose tap a child swallows fails as it does for a person. Runs the main looper's due work
 * afterwards.
 */
public final class Finger {

    private Finger() {
    }

    public static void tap(View view) {
        // y is half the height, with no distance and no steps, so stroke sends only a DOWN and an
        // UP at the view's centre.
        stroke(view, view.getHeight() / 2f, 0, 0);
        SignedIn.idle();
    }

    /**
     * Pulls a list down the way a finger does: a touch near the view's top, moved 200 dp down in
     * steps and lifted, dispatched through its window. Robolectric draws no frames, so an animation
     * never ends by itself: one the pull started beside the list (a refresh layout's spinner) is
     * run to its end and its view told, as the last frame does; the layout then calls its listener.
     */
    public static void pull(View view) {
        // Touches 1 pixel below the top and moves 200 dp converted to pixels by the screen
        // density, so a density of 2 gives 400 pixels, over 10 moves.
        stroke(view, 1, 200 * view.getResources().getDisplayMetrics().density, 10);
        // Visits every child of the view's parent, the view itself included, and finishes any
        // animation found on one.
        for (int i = 0; view.getParent() instanceof ViewGroup && i < ((ViewGroup) view.getParent()).getChildCount(); i++) {
            View beside = ((ViewGroup) view.getParent()).getChildAt(i);
            Animation animation = beside.getAnimation();
            if (animation != null) {
                long now = SystemClock.uptimeMillis();
                // The first call starts the animation at now; the second, at its duration hint
                // plus 1 ms later, puts it past its end.
                animation.getTransformation(now, new Transformation());
                animation.getTransformation(now + animation.computeDurationHint() + 1, new Transformation());
                beside.clearAnimation();
                try {
                    // onAnimationEnd is not public on View, so it is reached by reflection and
                    // made accessible.
                    Method ended = View.class.getDeclaredMethod("onAnimationEnd");
                    ended.setAccessible(true);
                    ended.invoke(beside);
                } catch (ReflectiveOperationException e) {
                    // A failed reflective call fails the test instead of leaving the animation
                    // unfinished without notice.
                    throw new AssertionError(e);
                }
            }
        }
        SignedIn.idle();
    }

    /** A touch down at the view's middle, from y below its top, moved by distance in steps, then up. */
    private static void stroke(View view, float y, float distance, int steps) {
        assertTrue("not shown: " + view, view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        View window = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The horizontal centre of the view in window coordinates.
        float x = at[0] + view.getWidth() / 2f;
        // A finger touches down only on what the window shows: a point off it would miss silently.
        assertTrue("off the window (" + x + ", " + (at[1] + y) + " of " + window.getWidth() + "x" + window.getHeight() + "): " + view,
                x >= 0 && x < window.getWidth() && at[1] + y >= 0 && at[1] + y < window.getHeight());
        long now = SystemClock.uptimeMillis();
        // Sends steps + 2 events: DOWN at step 0, MOVE for steps 1 to steps, and UP last. Times
        // spread over 50 ms, so with 10 steps step 11 falls at 550 / 11 = 50 ms. The y offset
        // stops growing at steps, so the UP lands at the full distance. With steps 0, the max with
        // 1 avoids a division by zero and both events stay at the touch point.
        for (int step = 0; step <= steps + 1; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step > steps ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(now, now + step * 50L / (steps + 1), action,
                    x, at[1] + y + distance * Math.min(step, steps) / Math.max(steps, 1), 0);
            window.dispatchTouchEvent(event);
            // Returns the event to MotionEvent's pool once the window has handled it.
            event.recycle();
        }
    }
}
