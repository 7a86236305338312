package com.turingtechnologies.materialscrollbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Stands for materialscrollbar's MaterialScrollBar, which no registry serves: a thin bar with a
 * handle (v0) and an optional indicator. The stand-in does not follow or scroll a list.
 */
public abstract class MaterialScrollBar extends RelativeLayout {

    public final Handle v0;

    private Indicator indicator;

    protected MaterialScrollBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        v0 = new Handle(context);
        v0.setBackgroundColor(Color.GRAY);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                (int) (48 * getResources().getDisplayMetrics().density));
        addView(v0, params);
    }

    public void setIndicator(Indicator indicator, boolean addSpaceSide) {
        // The indicator is only kept: it is never shown and addSpaceSide is ignored, while the
        // library displays it beside the handle.
        this.indicator = indicator;
    }

    public Indicator getIndicator() {
        return indicator;
    }
}
