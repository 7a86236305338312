/*
 * Image button that keeps its drawable's proportions by turning one side into an EXACTLY spec
 * derived from the other, then letting the superclass measure.
 */
package au.com.dortelio.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.gms.internal.ads.tb1;

public final class ScalingImageView
        extends CustomImageButton {
    // When set, the width follows the height; otherwise the height follows the width.
    public boolean fillWidth;

    public ScalingImageView(Context context) {
        super(context);
        tb1.g("context", context);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = this.getDrawable();
        if (drawable != null) {
            // ratio is intrinsic width over height: a 200x100 drawable gives 2.0, so with
            // fillWidth a 150-pixel height yields width 300, and otherwise a 300-pixel width
            // yields height 150, with casts dropping any fraction.
            float ratio = (float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
            if (fillWidth) {
                widthMeasureSpec = View.MeasureSpec.makeMeasureSpec((int) (View.MeasureSpec.getSize(heightMeasureSpec) * ratio), View.MeasureSpec.EXACTLY);
            } else {
                heightMeasureSpec = View.MeasureSpec.makeMeasureSpec((int) (View.MeasureSpec.getSize(widthMeasureSpec) / ratio), View.MeasureSpec.EXACTLY);
            }
        }

        // Without a drawable both specs reach the superclass unchanged.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public ScalingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tb1.g("context", context);
    }

    public ScalingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tb1.g("context", context);
    }
}
