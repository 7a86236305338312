/*
 * Draws a black rectangle that grows down from the top of the view. A repeating animator drives
 * it, swinging progress from 0 to 1 and back each second with ease-in-out timing. Each tick stores
 * progress and redraws. The rectangle is drawn only while open is false. While running is true,
 * hiding the view pauses the animator and showing it resumes it. stopAnimator clears running and
 * sets open, so the next draw paints nothing.
 */
package au.com.dortelio.ui.view.catloadinglibrary;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public final class EyelidView extends View {
    public static final int DEFAULT_VALUE;
    public float progress;
    public boolean running;
    public Paint paint;
    public ValueAnimator valueAnimator;
    public boolean fromFull;
    public boolean open = true;

    static {
        DEFAULT_VALUE = 0;
    }

    public EyelidView(Context context) {
        super(context);
        init();
    }

    public final void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
        // The view is decorative: it has no background, never takes focus and is disabled.
        setBackground(null);
        setFocusable(false);
        setEnabled(false);
        setFocusableInTouchMode(false);
        valueAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(1000);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.setRepeatMode(ValueAnimator.REVERSE);
        valueAnimator.addUpdateListener(animation -> {
            progress = (Float) animation.getAnimatedValue();
            invalidate();
        });
    }

    public final void stopAnimator() {
        running = false;
        valueAnimator.end();
        valueAnimator.cancel();
        open = true;
    }

    public EyelidView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EyelidView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!open) {
            // With height 200 and progress 0.7, y is 140 and is clamped to 100. With fromFull set,
            // y is 60, so the lid shrinks as progress rises instead of growing.
            float y = (fromFull ? 1f - progress : progress) * getHeight();
            // The lid never covers more than the upper half of the view
            canvas.drawRect(
                    0f,
                    0f,
                    getWidth(),
                    y >= getHeight() / 2 ? getHeight() / 2 : y,
                    paint);
        }
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (!running) {
            return;
        }
        if (visibility == View.VISIBLE) {
            valueAnimator.resume();
        } else {
            // Any state other than VISIBLE, including GONE, pauses rather than cancels, so showing
            // the view again continues from the same point.
            valueAnimator.pause();
        }
    }

    public final void setColor(int color) {
        paint.setColor(color);
    }

    public final void setFromFull(boolean fromFull) {
        this.fromFull = fromFull;
    }
}
