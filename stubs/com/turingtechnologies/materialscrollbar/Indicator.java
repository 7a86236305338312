package com.turingtechnologies.materialscrollbar;

import android.content.Context;
import android.widget.TextView;

/** Stands for materialscrollbar's Indicator: the bubble shown beside the handle. */
public abstract class Indicator extends TextView {

    protected Indicator(Context context) {
        super(context);
    }
}
