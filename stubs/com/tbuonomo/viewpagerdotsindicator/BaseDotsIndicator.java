package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stands for dotsindicator's BaseDotsIndicator (its registry build needs Compose, which is not
 * served): a row that holds the dots.
 */
public abstract class BaseDotsIndicator extends LinearLayout {

    public BaseDotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
