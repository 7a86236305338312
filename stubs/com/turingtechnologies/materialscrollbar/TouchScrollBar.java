package com.turingtechnologies.materialscrollbar;

import android.content.Context;
import android.util.AttributeSet;

/** Stands for materialscrollbar's TouchScrollBar; W0 is a flag of the bar that the app sets (unused here). */
public class TouchScrollBar extends MaterialScrollBar {

    public boolean W0;

    public TouchScrollBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
