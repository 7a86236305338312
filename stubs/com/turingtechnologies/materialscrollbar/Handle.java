package com.turingtechnologies.materialscrollbar;

import android.content.Context;
import android.view.View;

/** Stands for materialscrollbar's Handle: the thumb of the bar. */
public class Handle extends View {

    public Handle(Context context) {
        super(context);
    }
}
