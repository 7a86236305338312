/*
 * Image button that measures with the width spec on both axes, giving its height the width's spec.
 */
package au.com.dortelio.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.gms.internal.ads.tb1;

public final class SquareImageView
        extends CustomImageButton {
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a drawable the width spec is set for both dimensions directly; without one, the
        // superclass measures with the width spec also passed as the height spec.
        if (this.getDrawable() != null) {
            this.setMeasuredDimension(widthMeasureSpec, widthMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tb1.g("context", context);
    }
}
