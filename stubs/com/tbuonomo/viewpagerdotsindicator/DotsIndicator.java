package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.util.AttributeSet;

/** Stands for dotsindicator's DotsIndicator; the app's PagerAttacher fills and moves its dots. */
public class DotsIndicator extends BaseDotsIndicator {

    public DotsIndicator(Context context) {
        this(context, null);
    }

    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
