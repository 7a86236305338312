package com.turingtechnologies.materialscrollbar;

import android.content.Context;

/** Stands for materialscrollbar's AlphabetIndicator: shows the first letter of the section. */
public class AlphabetIndicator extends Indicator {

    /**
     * No letter is ever shown here; the library's indicator fills in each section's initial.
     */
    public AlphabetIndicator(Context context) {
        super(context);
    }
}
