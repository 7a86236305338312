/*
 * Finishes a swipe on a list row. When the animate flag is set, it starts a second animation that
 * shrinks the row's height and queues the row in the host's pendingDismisses list, paired with its
 * adapter position in a ViewPositionEntry. In every case it then runs the host's finish step.
 */
package app.swipelist;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import anim.ViewUpdateListener;
import app.listeners.ExpandListener;
import app.roster.NavigationHelper;

import com.google.android.gms.internal.ads.tb1;

import java.util.ArrayList;

public final class CollapseAnimationListener extends AnimatorListenerAdapter {
    public final boolean animate;
    public final SwipeListHost owner;
    public final View view;
    public final int position;

    public CollapseAnimationListener(boolean animate, SwipeListHost swipeListHost, View view, int position) {
        super();
        this.animate = animate;
        this.owner = swipeListHost;
        this.view = view;
        this.position = position;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        tb1.g("animation", animator);
        boolean animate = this.animate;
        SwipeListHost swipeListHost = this.owner;
        // Without animate the row is left as it is, and only the host's finish step runs.
        if (animate) {
            swipeListHost.beginDismiss();
            View view = this.view;
            NavigationHelper.setChildrenEnabled((ViewGroup) view, false);
            tb1.d(view);
            ViewGroup viewGroup = (ViewGroup) view;
            ViewGroup.LayoutParams layoutParams = viewGroup.getLayoutParams();
            int height = viewGroup.getHeight();
            // The height runs from its current value down to 1, not 0, over the host's
            // animationTime; a 120-pixel row steps 120, ..., 1.
            ValueAnimator duration = ValueAnimator.ofInt(height, 1).setDuration(swipeListHost.animationTime);
            duration.addListener(new ExpandListener(swipeListHost, height, 1));
            duration.addListener(new androidx.appcompat.widget.d_2(5, view));
            duration.addUpdateListener(new ViewUpdateListener(2, view, layoutParams));
            // The entry is added to pendingDismisses before start(), so the list already holds
            // this row when the collapse begins.
            ArrayList arrayList = swipeListHost.pendingDismisses;
            ViewPositionEntry viewPositionEntry = new ViewPositionEntry();
            viewPositionEntry.position = this.position;
            viewPositionEntry.view = view;
            arrayList.add(viewPositionEntry);
            duration.start();
        }
        // This runs whether or not the collapse started, so the host's finish step follows every
        // end of the first animation.
        SwipeListHost.finishAnimation(swipeListHost);
    }
}
