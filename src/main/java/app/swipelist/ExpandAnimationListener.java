/*
 * Finishes an open or close swipe animation on a list row. It returns the list view's touch state
 * to 0, and after an expanding animation it records in openedItems and openedRightItems whether
 * the row at position is now open. The host's finish step runs only outside dismiss mode.
 */
package app.swipelist;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import au.com.dortelio.ui.view.swipelistview.SwipeListView;

import com.google.android.gms.internal.ads.tb1;

import java.util.ArrayList;

public final class ExpandAnimationListener extends AnimatorListenerAdapter {
    public final SwipeListHost owner;
    public final boolean expanding;
    public final boolean checked;
    public final int position;
    public final boolean flag;

    public ExpandAnimationListener(SwipeListHost swipeListHost, boolean expanding, boolean checked, int position, boolean flag) {
        super();
        this.owner = swipeListHost;
        this.expanding = expanding;
        this.checked = checked;
        this.position = position;
        this.flag = flag;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        tb1.g("animation", animator);
        SwipeListHost swipeListHost = this.owner;
        SwipeListView swipeListView = swipeListHost.swipeListView;
        tb1.d(swipeListView);
        // The reset comes first and happens on every end, so the list accepts new touches even
        // when nothing else changes.
        swipeListView.touchState = 0;
        if (this.expanding) {
            boolean dismissMode = swipeListHost.dismissMode;
            ArrayList openedRightItems = swipeListHost.openedRightItems;
            SwipeListView swipeListView2 = swipeListHost.swipeListView;
            boolean checked = this.checked;
            int position = this.position;
            if (dismissMode) {
                if (!checked) {
                    ((Boolean) openedRightItems.get(position)).booleanValue();
                }
                // getClass() only null-checks the list view
                swipeListView2.getClass();
            }
            // Both lists are indexed by position, so position must lie within them, or get and set
            // throw IndexOutOfBoundsException.
            swipeListHost.openedItems.set(position, Boolean.valueOf(checked));
            if (checked) {
                // Only a row that is now open takes the new flag; a closing row keeps its old
                // openedRightItems value.
                openedRightItems.set(position, Boolean.valueOf(this.flag));
            } else {
                ((Boolean) openedRightItems.get(position)).booleanValue();
                swipeListView2.getClass();
            }
        }
        // In dismiss mode this listener skips the host's finish step entirely.
        if (!swipeListHost.dismissMode) {
            SwipeListHost.finishAnimation(swipeListHost);
        }
    }
}
