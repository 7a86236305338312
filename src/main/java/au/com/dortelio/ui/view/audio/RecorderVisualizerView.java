/*
 * Draws amplitude samples as vertical bars centred on the view's middle height, in the
 * colorPrimary colour. The public amplitudes list is replaced with an empty one on each size
 * change and read on every draw, so only samples added since the last resize are drawn.
 */
package au.com.dortelio.ui.view.audio;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.resources2.ColorIds;

import java.util.ArrayList;

import compat.ColorHolder;
import compat.ColorResolver;

public final class RecorderVisualizerView extends View {
    public ArrayList<Number> amplitudes;
    public int width;
    public int height;
    public final Paint paint = new Paint();

    public RecorderVisualizerView(Context context) {
        super(context);
        initPaint(context);
    }

    public final void initPaint(Context context) {
        Object holder = ColorHolder.lock;
        paint.setColor(ColorResolver.getColor(context, ColorIds.colorPrimary));
        paint.setStrokeWidth(2f);
    }

    public RecorderVisualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    public RecorderVisualizerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint(context);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        int y = height / 2;
        ArrayList<Number> amplitudes = this.amplitudes;
        if (amplitudes != null) {
            float x = 0f;
            for (Number amplitude : amplitudes) {
                x += 2f;
                // Amplitude is divided by 100, so a value of 5000 gives a 50-pixel bar running
                // from 25 below the midline to 25 above it.
                float lineLength = amplitude.floatValue() / 100;
                canvas.drawLine(x, y + lineLength / 2, x, y - lineLength / 2, paint);
            }
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        width = w;
        height = h;

        // Bars step 2 pixels apart, so a width/2 capacity sizes a 400-pixel-wide view for 200
        // bars. Any earlier samples are discarded here.
        amplitudes = new ArrayList<>(width / 2);
    }
}
