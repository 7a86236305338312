/*
 * Draws the image inside a circle clipped fresh on every draw, reusing one Path.
 */
package au.com.dortelio.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

/**
 * Image button clipped to a circle, used for avatars.
 */
public class CircularImageView extends CustomImageButton {

    private final Path clipPath = new Path();

    public CircularImageView(Context context) {
        this(context, null);
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clipPath.reset();
        // The radius is half the shorter side, so a non-square view gets a centred circle, and
        // clipping before super.onDraw keeps the image inside it. Example: 100 by 60 gives radius
        // 30 at (50, 30).
        clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }
}
