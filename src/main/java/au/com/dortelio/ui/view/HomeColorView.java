/*
 * Draws a five-cell rating bar from the achievement string: whole levels fill cells with the
 * item_list_title color, a half level adds one light_gray cell, then separators and an outer
 * border are stroked in colorPrimary. The cell edge is one fifth of the canvas width, and each
 * cell is one edge wide and one edge tall. When a draw finds the cell size changed, it resizes the
 * view held by the attached listener to full width and one cell high. All drawing reuses the one
 * Paint and Rect made by initPaint, which every constructor calls.
 */
package au.com.dortelio.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.internal.ads.tb1;

import widget.ViewPair;

import app.resources2.ColorIds;

import compat.ColorResolver;

import app.calendar2.ViewSetListener;

public final class HomeColorView
        extends View {

    /**
     * onDraw casts this to ViewPair, so the listener given to setViewSet must be a ViewPair.
     */
    public ViewSetListener viewSet;
    /**
     * Cell size last pushed to the listener's view; it starts at 0, so the first draw with a
     * positive size resizes it and later draws of the same size leave it alone.
     */
    public int lastSize;

    /**
     * Level key read by getColorLevelFromText; only the ten strings matched there give a nonzero
     * level.
     */
    public String achievement;

    public final void setViewSet(ViewSetListener viewSetListener) {
        tb1.g("viewSet", viewSetListener);
        this.viewSet = viewSetListener;
    }

    public Rect rect;

    public Paint paint;

    /**
     * Must run before onDraw, which reads both paint and rect.
     */
    public final void initPaint() {
        this.paint = new Paint();
        this.paint.setStrokeWidth(2.0F);
        this.rect = new Rect();
    }

    /**
     * Maps the achievement key to a level from 0.5 to 5 in steps of a half. The hashCode switch
     * only narrows the candidates, and the equals check in each case confirms the match, so a
     * string that shares a hash still gets 0. Null or any other string gives 0.
     */
    private float getColorLevelFromText() {
        String level = this.achievement;
        if (level != null) {
            switch (level.hashCode()) {
                case -1658366238:
                    if (level.equals("achievement1")) {
                        return 1.0F;
                    }
                    break;

                case -1658366237:
                    if (level.equals("achievement2")) {
                        return 2.0F;
                    }
                    break;

                case -1658366236:
                    if (level.equals("achievement3")) {
                        return 3.0F;
                    }
                    break;

                case -1658366235:
                    if (level.equals("achievement4")) {
                        return 4.0F;
                    }
                    break;

                case -1658366234:
                    if (level.equals("achievement5")) {
                        return 5.0F;
                    }
                    break;

                case -257087384:
                    if (level.equals("achievement0.5")) {
                        return 0.5F;
                    }
                    break;

                case -257086423:
                    if (level.equals("achievement1.5")) {
                        return 1.5F;
                    }
                    break;

                case -257085462:
                    if (level.equals("achievement2.5")) {
                        return 2.5F;
                    }
                    break;

                case -257084501:
                    if (level.equals("achievement3.5")) {
                        return 3.5F;
                    }
                    break;

                case -257083540:
                    if (level.equals("achievement4.5")) {
                        return 4.5F;
                    }
                    break;

                default:
                    break;
            }
        }

        return 0.0F;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        tb1.g("canvas", canvas);
        super.onDraw(canvas);
        Paint currentPaint = this.paint;
        tb1.d(currentPaint);
        currentPaint.setStrokeWidth(1.0F);
        // Integer division: a 503-pixel canvas gives 100-pixel cells, leaving 3 pixels past the
        // fifth cell.
        int edgeSize = canvas.getWidth() / 5;
        // The cast drops the half, so 3.5 gives 3 filled cells.
        int colorLevel = (int) this.getColorLevelFromText();

        // Filled squares for each whole level
        int index = 0;
        while (index < colorLevel) {
            currentPaint = this.paint;
            tb1.d(currentPaint);
            currentPaint.setColor(ColorResolver.getColor(
                    this.getContext(), ColorIds.item_list_title));
            currentPaint = this.paint;
            tb1.d(currentPaint);
            currentPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            Rect currentRect = this.rect;
            tb1.d(currentRect);
            // index is incremented between computing left and right, so cell i spans i*edge to
            // (i+1)*edge; with edge 100 the second cell covers 100 to 200. Cells start 2 pixels
            // down, matching the border's top inset.
            int left = index * edgeSize;
            index++;
            currentRect.set(left, 2, index * edgeSize, edgeSize + 2);
            currentRect = this.rect;
            tb1.d(currentRect);
            Paint fillPaint = this.paint;
            tb1.d(fillPaint);
            canvas.drawRect(currentRect, fillPaint);
        }

        // A lighter square for a half level
        float levelValue = this.getColorLevelFromText();
        // levelValue % 1 is the fractional part, positive only for the .5 keys; the light cell
        // sits at index colorLevel, right after the filled ones, so 3.5 fills cells 0 to 2 and
        // lightens cell 3.
        if (levelValue % 1 > 0.0F) {
            currentPaint = this.paint;
            tb1.d(currentPaint);
            currentPaint.setColor(ColorResolver.getColor(
                    this.getContext(), ColorIds.light_gray));
            currentPaint = this.paint;
            tb1.d(currentPaint);
            currentPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            Rect currentRect = this.rect;
            tb1.d(currentRect);
            currentRect.set(colorLevel * edgeSize, 2, (colorLevel + 1) * edgeSize, edgeSize + 2);
            currentRect = this.rect;
            tb1.d(currentRect);
            Paint halfPaint = this.paint;
            tb1.d(halfPaint);
            canvas.drawRect(currentRect, halfPaint);
        }

        // Separator lines between the five squares
        for (int separator = 1; separator < 5; separator++) {
            Rect currentRect = this.rect;
            tb1.d(currentRect);
            int left = edgeSize * separator;
            currentRect.set(left, 2, left + 1, edgeSize - 2);
            currentPaint = this.paint;
            tb1.d(currentPaint);
            currentPaint.setColor(ColorResolver.getColor(
                    this.getContext(), ColorIds.colorPrimary));
            currentPaint = this.paint;
            tb1.d(currentPaint);
            currentPaint.setStyle(Paint.Style.STROKE);
            currentRect = this.rect;
            tb1.d(currentRect);
            Paint separatorPaint = this.paint;
            tb1.d(separatorPaint);
            canvas.drawRect(currentRect, separatorPaint);
        }

        // Outer border
        currentPaint = this.paint;
        tb1.d(currentPaint);
        // Width 2 is set only after the cells, so just the border gets the thicker stroke; the
        // border is inset 2 pixels and spans the view's width rather than the canvas's.
        currentPaint.setStrokeWidth(2.0F);
        Rect borderRect = this.rect;
        tb1.d(borderRect);
        borderRect.set(2, 2, this.getWidth() - 2, edgeSize - 2);
        currentPaint = this.paint;
        tb1.d(currentPaint);
        currentPaint.setColor(ColorResolver.getColor(
                this.getContext(), ColorIds.colorPrimary));
        currentPaint = this.paint;
        tb1.d(currentPaint);
        currentPaint.setStyle(Paint.Style.STROKE);
        borderRect = this.rect;
        tb1.d(borderRect);
        Paint borderPaint = this.paint;
        tb1.d(borderPaint);
        canvas.drawRect(borderRect, borderPaint);

        ViewSetListener listener = this.viewSet;
        // Acting only on a changed cell size keeps each draw from setting new layout params again
        // for the same size; both switch cases apply the same full-width, one-cell-high params.
        if (listener != null && this.lastSize != edgeSize) {
            this.lastSize = edgeSize;
            ViewPair viewPair = (ViewPair) listener;
            int type = viewPair.type;
            View target = viewPair.view;
            switch (type) {
                case 0:
                    target.setLayoutParams(new LinearLayout.LayoutParams(-1, edgeSize));
                    break;
                default:
                    target.setLayoutParams(new LinearLayout.LayoutParams(-1, edgeSize));
                    break;
            }
        }
    }

    public HomeColorView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        this.initPaint();
    }

    /**
     * The only constructor that sets achievement; the others leave it null, which draws no filled
     * cells until the field is assigned.
     */
    public HomeColorView(Context ctx, String achievement) {
        super(ctx);
        this.initPaint();
        this.achievement = achievement;
    }

    public HomeColorView(Context ctx, AttributeSet attrs, int defStyleAttr) {
        super(ctx, attrs, defStyleAttr);
        this.initPaint();
    }

    public HomeColorView(Context ctx) {
        super(ctx);
        this.initPaint();
    }
}
