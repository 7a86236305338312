package testsupport;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/**
 * Taps a view the way a finger does: a touch down and up at the view's centre, dispatched through
 * its window, so that a view of no size, one that lies under another or one whose tap a child
 * swallows fails as it does for a person. Runs the main looper's due work afterwards.
 */
public final class Finger {

    private Finger() {
    }

    public static void tap(View view) {
        assertTrue("not shown: " + view, view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        View window = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        window.dispatchTouchEvent(down);
        window.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        SignedIn.idle();
    }
}
