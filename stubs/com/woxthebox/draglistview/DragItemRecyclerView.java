package com.woxthebox.draglistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stands for draglistview's DragItemRecyclerView, which no registry serves: one column's list. The
 * stand-in shows its items but does not drag them: z0 (start a drag) answers false.
 */
public class DragItemRecyclerView extends RecyclerView {

    /** Told about a drag in this list; the stand-in never drags. */
    public interface DragItemListener {
    }

    /** Asked whether an item may be dragged or dropped; the stand-in never drags. */
    public interface DragItemCallback {
    }

    private DragItem dragItem;
    private DragItemListener listener;
    private DragItemCallback callback;
    private boolean dragEnabled = true;

    public DragItemRecyclerView(Context context) {
        super(context);
    }

    public DragItemRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * These three setters only store their argument and the stub never reads it, unlike the
     * library, which uses them while dragging.
     */
    public void setDragItem(DragItem dragItem) {
        this.dragItem = dragItem;
    }

    public void setDragItemListener(DragItemListener listener) {
        this.listener = listener;
    }

    public void setDragItemCallback(DragItemCallback callback) {
        this.callback = callback;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    /** isDragEnabled. */
    public boolean w0() {
        return dragEnabled;
    }

    /** addItemDecoration. */
    public void i(ItemDecoration decoration) {
        addItemDecoration(decoration);
    }

    /** startDrag(itemView, itemId, x, y): no drag starts here. */
    public boolean z0(View itemView, long itemId, float x, float y) {
        return false;
    }
}
