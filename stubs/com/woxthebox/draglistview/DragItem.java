package com.woxthebox.draglistview;

/**
 * Stands for draglistview's DragItem, the layer a dragged item is drawn on: e and f are its
 * offset. The stand-in board does not drag, so d() (start) shows nothing.
 */
public class DragItem {

    public float e;

    public float f;

    public void d() {
    }
}
