/*
 * Holds a view and an int type as final fields, set once by the constructor, and declares no
 * methods of its own.
 */
package widget;

import android.view.View;

import app.calendar2.ViewSetListener;

/**
 * The view a HomeColorView tags and how it is sized: HomeColorView gives it the full width and
 * the height of one square when the square's size changes.
 */
public final class ViewPair implements ViewSetListener {
    public final View view;
    public final int type;

    public ViewPair(View view, int type) {
        this.view = view;
        this.type = type;
    }
}
