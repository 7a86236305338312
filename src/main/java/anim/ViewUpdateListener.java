/*
 * An animator update listener that writes each frame's value into a view's layout params. It keeps
 * no state between frames, so the animator alone decides the size.
 */
package anim;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import au.com.dortelio.ui.view.barchart.BarChart;

/**
 * Applies an animated size to a view, frame by frame. Kind 1 grows a BarChart bar (owner is the
 * chart, target the bar): its width when the chart stacks horizontal bars, else its height. Kind 2
 * shrinks a swiped list row (owner is the row, target its layout params) by its height.
 */
public final class ViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object owner;
    public final Object target;

    public ViewUpdateListener(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values, as ValueAnimator.ofInt does; a float animator
        // would fail this cast.
        int size = (Integer) animation.getAnimatedValue();
        switch (kind) {
            case 1: {
                View bar = (View) target;
                ViewGroup.LayoutParams params = bar.getLayoutParams();
                // Bar type 0 animates the width; every other type animates the height.
                if (((BarChart) owner).getBarType() == 0) {
                    params.width = size;
                } else {
                    params.height = size;
                }
                // Setting the params back is what requests a new layout; changing their fields
                // alone would not resize the view on screen.
                bar.setLayoutParams(params);
                return;
            }
            // Every kind other than 1 lands here, where owner is the view and target the params
            // object, which is set back on each frame.
            default: {
                View row = (View) owner;
                ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) target;
                params.height = size;
                row.setLayoutParams(params);
            }
        }
    }
}
