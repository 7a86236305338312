/*
 * Interpolates between two android.graphics.Rect values for property animation, one edge at a
 * time. evaluate casts its untyped arguments and passes them to interpolate. The mode and
 * cachedRect fixed at construction decide whether each result is a new Rect or the one cached Rect
 * written over.
 */
package app.transition;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

public final class RectEvaluator implements TypeEvaluator {
    public final int mode;
    /**
     * When set, this Rect is reused as the result of every call, so a caller that keeps a returned
     * Rect across frames must copy it first.
     */
    public Rect cachedRect;

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        switch (mode) {
            case 0:
                return interpolate(fraction, (Rect) startValue, (Rect) endValue);
            default:
                return interpolate(fraction, (Rect) startValue, (Rect) endValue);
        }
    }

    /**
     * Each edge moves by start + (int)((end - start) * fraction). For left going from 10 to 110 at
     * fraction 0.25 that is 10 + 25 = 35. The int cast truncates toward zero, so -3 * 0.5 gives
     * -1, not -2.
     */
    public final Rect interpolate(float fraction, Rect startValue, Rect endValue) {
        Rect rect = cachedRect;
        switch (mode) {
            case 0:
                int left = startValue.left + (int) ((endValue.left - startValue.left) * fraction);
                int top = startValue.top + (int) ((endValue.top - startValue.top) * fraction);
                int right = startValue.right + (int) ((endValue.right - startValue.right) * fraction);
                int bottom = startValue.bottom + (int) ((endValue.bottom - startValue.bottom) * fraction);
                if (rect == null) {
                    return new Rect(left, top, right, bottom);
                } else {
                    rect.set(left, top, right, bottom);
                    return rect;
                }
            default:
                // Other modes always write into the rect given at construction
                rect.set(startValue.left + (int) ((endValue.left - startValue.left) * fraction),
                        startValue.top + (int) ((endValue.top - startValue.top) * fraction),
                        startValue.right + (int) ((endValue.right - startValue.right) * fraction),
                        startValue.bottom + (int) ((endValue.bottom - startValue.bottom) * fraction));
                return rect;
        }
    }

    /**
     * Leaves cachedRect null, so mode 0 returns a new Rect on every call.
     */
    public RectEvaluator() {
        this.mode = 0;
    }

    public RectEvaluator(int mode, Rect cachedRect) {
        this.mode = mode;
        this.cachedRect = cachedRect;
    }
}
