/*
 * Extends RelativeLayout with a constructor that builds a GestureHelper for the activity and sets
 * its label, detail and extra strings. Touch events seen during interception are passed to that
 * helper unless touchBlocked is set.
 */
package app.runtime;

import adtools.GestureHelper;

import android.app.Activity;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public final class TouchInterceptLayout extends RelativeLayout {
    public final GestureHelper gestureHelper;
    public boolean touchBlocked;

    public TouchInterceptLayout(Activity activity, String label, String detail, String extra) {
        super(activity);
        GestureHelper helper = new GestureHelper(activity);
        helper.label = label;
        this.gestureHelper = helper;
        helper.detail = detail;
        helper.extra = extra;
    }

    /**
     * Always returns false, so children still receive every event; touchBlocked only stops the
     * recording.
     */
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (!this.touchBlocked) {
            this.gestureHelper.record(motionEvent);
            return false;
        }
        return false;
    }
}
