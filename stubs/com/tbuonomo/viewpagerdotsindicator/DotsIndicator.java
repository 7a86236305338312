package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

/** Stands for dotsindicator's DotsIndicator; the app's PagerAttacher fills and moves its dots. */
public class DotsIndicator extends BaseDotsIndicator {

    public DotsIndicator(Context context) {
        this(context, null);
    }

    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows one dot per page of the pager and marks the dot of the page shown. */
    public void attachTo(final ViewPager2 pager) {
        final RecyclerView.Adapter<?> adapter = pager.getAdapter();
        // The count is read once; the library redraws the dots when the adapter's items change.
        addDots(adapter == null ? 0 : adapter.getItemCount());
        selectDot(pager.getCurrentItem());
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(final int position) {
                selectDot(position);
            }
        });
    }

    /** The same for a ViewPager. */
    public void attachTo(final ViewPager pager) {
        final PagerAdapter adapter = pager.getAdapter();
        addDots(adapter == null ? 0 : adapter.getCount());
        selectDot(pager.getCurrentItem());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {
                selectDot(position);
            }
        });
    }

    private void addDots(final int count) {
        removeAllViews();
        // The dots are a fixed gray and 8dp; the library takes their color and size from XML
        // attributes.
        final int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            final GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(Color.GRAY);
            final View dotView = new View(getContext());
            dotView.setBackground(dot);
            final LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dotView, params);
        }
    }

    private void selectDot(final int position) {
        for (int i = 0; i < getChildCount(); i++) {
            // The shown page's dot is only made opaque; the library also widens it.
            getChildAt(i).setAlpha(i == position ? 1f : 0.4f);
        }
    }
}
