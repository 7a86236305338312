/*
 * attach only calls attachTo on the indicator and keeps no reference to either view, so one
 * instance can join any number of pairs.
 */
package indicator;

import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Ties a dots indicator to a view pager, so the dots follow its pages.
 */
public final class PagerAttacher {
    public final int kind;

    public PagerAttacher(int kind) {
        this.kind = kind;
    }

    public void attach(DotsIndicator indicator, ViewPager pager) {
        indicator.attachTo(pager);
    }
}
