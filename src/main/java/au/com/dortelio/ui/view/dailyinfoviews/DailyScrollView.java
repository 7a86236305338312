/*
 * A vertical scroll view that copies its vertical offset to one linked partner. Linking two of
 * these to each other keeps both panes at the same scroll position.
 */
package au.com.dortelio.ui.view.dailyinfoviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public final class DailyScrollView extends ScrollView {

    public DailyScrollView relatedScrollView;


    public DailyScrollView(Context context) {
        super(context);
    }

    public DailyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DailyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);

        // Only y is forwarded and x is set to 0. With no partner set, it scrolls normally.
        if (relatedScrollView != null)
            relatedScrollView.scrollTo(0, y);
    }

    public final void setRelatedScrollView(DailyScrollView dailyScrollView) {
        relatedScrollView = dailyScrollView;
    }
}
