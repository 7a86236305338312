/*
 * Holds a root LinearLayout with an auto-height pager and a dots indicator, stored as given with
 * no lookup or null check. getView returns the root, and the constructor takes the pager before
 * the indicator, the reverse of the field order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import au.com.dortelio.ui.view.AutoHeightViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import app.ui.ViewProvider;

public final class DotsPagerBinding implements ViewProvider {
    public final LinearLayout root;
    public final DotsIndicator dotsIndicator;
    public final AutoHeightViewPager pager;
    public DotsPagerBinding(final LinearLayout rootView, final AutoHeightViewPager pager, final DotsIndicator dotsIndicator) {
        this.root = rootView;
        this.pager = pager;
        this.dotsIndicator = dotsIndicator;
    }
    
    @Override
    public final View getView() {
        return root;
    }
}
