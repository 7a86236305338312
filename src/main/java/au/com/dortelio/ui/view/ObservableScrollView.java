/*
 * Scroll container that behaves as a plain NestedScrollView: each constructor hands its arguments
 * straight to the superclass, and onScrollChanged runs the superclass handling before anything of
 * its own.
 */
package au.com.dortelio.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.google.android.gms.internal.ads.tb1;

import app.calendar2.ScrollViewListener;

public final class ObservableScrollView
        extends NestedScrollView {

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tb1.d(context);
    }

    // The listener is accepted but not kept.
    public final void setScrollViewListener(ScrollViewListener listener) {
    }

    public ObservableScrollView(Context context) {
        super(context);
        tb1.d(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        tb1.d(context);
    }

    @Override
    public final void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        // Calling the superclass first keeps NestedScrollView's own scroll-change handling intact.
        super.onScrollChanged(left, top, oldLeft, oldTop);

        // These values are read but not used.
        View lastChild = this.getChildAt(this.getChildCount() - 1);
        lastChild.getBottom();
        this.getHeight();
        this.getScrollY();
    }
}
