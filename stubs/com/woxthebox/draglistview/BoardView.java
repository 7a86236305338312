package com.woxthebox.draglistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * Stands for draglistview's BoardView, which no registry serves: columns side by side in a
 * horizontal scroll. The app adds the columns itself through the fields below (y0 the column row,
 * z0 the lists, A0 the headers, B0 the footers); m() spaces them. Items are shown, not dragged.
 */
public class BoardView extends HorizontalScrollView {

    /** Told about board events. */
    public interface BoardListener {
    }

    /** Where a column snaps to. */
    public enum ColumnSnapPosition {
        LEFT, CENTER, RIGHT
    }

    public final LinearLayout y0;
    public final ArrayList<DragItemRecyclerView> z0 = new ArrayList<>();
    public final ArrayList<View> A0 = new ArrayList<>();
    public final ArrayList<View> B0 = new ArrayList<>();
    /** The list an item is dragged from. */
    public DragItemRecyclerView C0;
    public final DragItem D0 = new DragItem();
    public BoardListener F0;
    /** The current column. */
    public int K0;
    /** The last touch position. */
    public float L0;
    public float M0;
    public Integer O0;
    public boolean S0 = true;
    /** The column and row an item is dragged to. */
    public int T0 = -1;
    public int U0 = -1;

    private int columnSpacing;
    private int boardEdge;

    public BoardView(Context context) {
        this(context, null);
    }

    public BoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        y0 = new LinearLayout(context);
        y0.setOrientation(LinearLayout.HORIZONTAL);
        FrameLayout frame = new FrameLayout(context);
        frame.addView(y0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(frame, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public int getColumnCount() {
        return z0.size();
    }

    /** The column of the given list, or -1. */
    public int d(DragItemRecyclerView recyclerView) {
        return z0.indexOf(recyclerView);
    }

    /** scrollToColumn(column, animate). */
    public void j(int column, boolean animate) {
        if (column < 0 || column >= y0.getChildCount()) {
            return;
        }
        K0 = column;
        int x = y0.getChildAt(column).getLeft();
        if (animate) {
            smoothScrollTo(x, 0);
        } else {
            scrollTo(x, 0);
        }
    }

    /** Spaces the columns: the spacing between them, the edge at both ends. */
    public void m() {
        int count = y0.getChildCount();
        for (int i = 0; i < count; i++) {
            ViewGroup.LayoutParams params = y0.getChildAt(i).getLayoutParams();
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
                margins.leftMargin = i == 0 ? boardEdge : columnSpacing / 2;
                margins.rightMargin = i == count - 1 ? boardEdge : columnSpacing / 2;
                y0.getChildAt(i).setLayoutParams(margins);
            }
        }
    }

    /**
     * The listener is only stored and never called here, while the library reports drags and
     * column changes to it.
     */
    public void setBoardListener(BoardListener listener) {
        F0 = listener;
    }

    /**
     * The stub never reads this width back; the library sizes each column it adds by it.
     */
    public void setColumnWidth(int width) {
        O0 = width;
    }

    public void setColumnSpacing(int spacing) {
        columnSpacing = spacing;
    }

    public void setBoardEdge(int edge) {
        boardEdge = edge;
    }

    /**
     * This setter and the three below do nothing here; the library snaps columns and dragged items
     * as set.
     */
    public void setColumnSnapPosition(ColumnSnapPosition position) {
    }

    public void setSnapToColumnWhenDragging(boolean snap) {
    }

    public void setSnapToColumnsWhenScrolling(boolean snap) {
    }

    public void setSnapDragItemToTouch(boolean snap) {
    }
}
