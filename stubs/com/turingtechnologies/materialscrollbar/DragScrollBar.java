package com.turingtechnologies.materialscrollbar;

import android.content.Context;
import android.util.AttributeSet;

/** Stands for materialscrollbar's DragScrollBar. */
public class DragScrollBar extends MaterialScrollBar {

    public DragScrollBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
