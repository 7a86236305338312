/*
 * Touch handler for a scroll bar's drag handle. onTouch casts target to DragScrollBar and holder
 * to Handle, so the constructor must receive them in that order or every touch throws
 * ClassCastException. A press that k accepts records U0 and T0. Later presses and moves then call
 * d and a until another action clears V0 and calls f and b.
 */
package app.editmedia;

import android.view.MotionEvent;
import android.view.View;

import com.turingtechnologies.materialscrollbar.DragScrollBar;
import com.turingtechnologies.materialscrollbar.Handle;
import com.turingtechnologies.materialscrollbar.MaterialScrollBar;

import app.json.JsonHelper;

/**
 * materialscrollbar's own touch handling of a DragScrollBar's handle, which R8 merged into
 * MediaTouchListener. It works on the library's internals and nothing in the app constructs it,
 * so it stays left out.
 */
public final class DragScrollBarTouchListener implements View.OnTouchListener {

    public final Object target;

    public final Object holder;

    public DragScrollBarTouchListener(Object obj, Object obj2) {
        target = obj;
        holder = obj2;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean z = false;
        Object obj = holder;
        Object obj2 = target;
        DragScrollBar dragScrollBar = (DragScrollBar) obj2;
        Handle handle = (Handle) obj;
        int i = DragScrollBar.W0;
        // While E0 is set the bar ignores touches and lets them pass through.
        if (dragScrollBar.E0) {
            return false;
        }
        // k is asked on every event, but only a press uses its answer.
        boolean inHandle = dragScrollBar.k(motionEvent);
        // A press outside the handle is not consumed; every other event is handled and
        // returns true.
        if (motionEvent.getAction() != 0 || inHandle) {
            if (motionEvent.getAction() == 0 && inHandle) {
                // Setting V0 here is what lets later moves take the drag branch below.
                dragScrollBar.V0 = true;
                // U0 is the touch offset from the handle's centre, e.g. touch 100, handle
                // top 80, height 40 gives 100-80-20 = 0.
                dragScrollBar.U0 = (motionEvent.getY() - handle.getY()) - (handle.getLayoutParams().height / 2);
                float y = motionEvent.getY() - handle.getY();
                float y2 = handle.getY();
                MaterialScrollBar materialScrollBar = (MaterialScrollBar) dragScrollBar.I0.Y;
                // Handle position as a fraction of its travel range, the bar height minus
                // v0's height.
                float height = y2 / (materialScrollBar.getHeight() - materialScrollBar.v0.getHeight());
                // Worked example: with the handle top at 60, a bar 500 tall and v0 100 tall, the
                // fraction is 60 / 400 = 0.15. T0 is then passed 1.0, 0.15, U0 and y × 0.15
                // through interpolate.
                dragScrollBar.T0 = JsonHelper.interpolate(1.0f, height, dragScrollBar.U0, y * height);
            }
            // Action 2 is ACTION_MOVE; moves and presses drag only after a press has
            // started on the handle, anything else ends the drag.
            if ((motionEvent.getAction() == 2 || motionEvent.getAction() == 0) && dragScrollBar.V0) {
                dragScrollBar.d(motionEvent);
                dragScrollBar.a();
            } else {
                dragScrollBar.f();
                dragScrollBar.V0 = false;
                dragScrollBar.b();
            }
            // performClick runs on every handled event, moves included, not just on release.
            dragScrollBar.performClick();
            z = true;
        }
        return z;
    }
}
