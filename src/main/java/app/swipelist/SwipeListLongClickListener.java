/*
 * Handles a long press on a list row in one of two ways, chosen by the host's openOnLongPress
 * flag. It either toggles the row's choice state, or finds the row's front view on screen and
 * swipes it open through the host. The row is the adapter position fixed at construction.
 */
package app.swipelist;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.internal.ads.tb1;

public final class SwipeListLongClickListener implements View.OnLongClickListener {
    public final SwipeListHost owner;
    public final int position;

    public SwipeListLongClickListener(SwipeListHost swipeListHost, int position) {
        this.owner = swipeListHost;
        this.position = position;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        View frontView;
        SwipeListHost swipeListHost = this.owner;
        tb1.g("this$0", swipeListHost);
        int position = this.position;
        if (!swipeListHost.openOnLongPress) {
            swipeListHost.toggleChoice(position);
        } else if (swipeListHost.downPosition >= 0) {
            // Any exception during the lookup or the swipe is dropped, and the long press still
            // returns false.
            try {
                ViewGroup viewGroup = swipeListHost.swipeListView;
                if (viewGroup != null) {
                    LinearLayoutManager linearLayoutManager = swipeListHost.layoutManager;
                    tb1.d(linearLayoutManager);
                    // The child index is position minus the value P0 returns; for position 7 and a
                    // result of 4 this looks up child 3. A row off screen gives null.
                    View childAt = viewGroup.getChildAt(position - linearLayoutManager.P0());
                    if (childAt != null) {
                        frontView = childAt.findViewById(swipeListHost.frontViewId);
                    } else {
                        frontView = null;
                    }
                } else {
                    frontView = null;
                }
                // Rows already marked open in openedItems are not swiped again.
                if (frontView != null && !((Boolean) swipeListHost.openedItems.get(position)).booleanValue()) {
                    swipeListHost.animateSwipe(frontView, true, false, position);
                }
            } catch (Exception ignored) {
            }
        }
        // Returning false reports the long press as not consumed.
        return false;
    }
}
