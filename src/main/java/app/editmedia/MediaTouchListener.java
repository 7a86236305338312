package app.editmedia;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.tb1;

/**
 * Touch handler of an edit-media item (kind 0): it selects the item on press. The drag scroll
 * bar's own handle touch that R8 merged into it is DragScrollBarTouchListener.
 */
public final class MediaTouchListener implements View.OnTouchListener {

    public final int kind;

    public final Object target;

    public final Object holder;

    public MediaTouchListener(int n, Object obj, Object obj2) {
        kind = n;
        target = obj;
        holder = obj2;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Object obj = holder;
        Object obj2 = target;
        EditMediaAdapter adapter = (EditMediaAdapter) obj2;
        EditMediaViewHolder viewHolder = (EditMediaViewHolder) obj;
        tb1.g("this$0", adapter);
        tb1.g("$holder", viewHolder);
        tb1.g("event", motionEvent);
        // Action 0 is ACTION_DOWN, so selection fires once per press; returning false lets the view
        // still handle the touch.
        if (motionEvent.getActionMasked() == 0) {
            adapter.listener.onItemSelected(viewHolder);
        }
        return false;
    }
}
