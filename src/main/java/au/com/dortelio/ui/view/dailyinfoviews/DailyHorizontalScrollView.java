/*
 * Mirrors horizontal scrolling onto a partner view: after every scroll change it moves the related
 * view to the same x offset, with y held at 0. Two views linked to each other do not loop, because
 * View.scrollTo reports a change only when the position actually moves.
 */
package au.com.dortelio.ui.view.dailyinfoviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public final class DailyHorizontalScrollView extends HorizontalScrollView {
    public DailyHorizontalScrollView relatedScrollView;

    public DailyHorizontalScrollView(Context context) {
        super(context);
    }

    public DailyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DailyHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        DailyHorizontalScrollView relatedScrollView = this.relatedScrollView;
        if (relatedScrollView != null) {
            relatedScrollView.scrollTo(l, 0);
        }
    }

    public final void setRelatedScrollView(DailyHorizontalScrollView view) {
        relatedScrollView = view;
    }
}
