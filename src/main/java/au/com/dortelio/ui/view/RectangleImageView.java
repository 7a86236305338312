/*
 * Image button whose measured height is derived from its width times aspectRatio; the default
 * ratio of 1 gives a square.
 */
package au.com.dortelio.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.ads.tb1;

public final class RectangleImageView
        extends CustomImageButton {
    public float aspectRatio = 1.0F;

    public RectangleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tb1.g("context", context);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = this.getDrawable();
        // The height spec is built before the drawable is checked: a 300-pixel width with
        // aspectRatio 0.5 gives 150, which goes through kn0.H before becoming an EXACTLY spec.
        int exactHeightSpec = View.MeasureSpec.makeMeasureSpec(kn0.H(View.MeasureSpec.getSize(widthMeasureSpec) * this.aspectRatio), View.MeasureSpec.EXACTLY);
        // With a drawable the superclass measurement is skipped and the values go straight to
        // setMeasuredDimension; without one, the superclass measures using the derived height
        // spec.
        if (drawable != null) {
            setMeasuredDimension(widthMeasureSpec, exactHeightSpec);
        } else {
            super.onMeasure(widthMeasureSpec, exactHeightSpec);
        }
    }
}
