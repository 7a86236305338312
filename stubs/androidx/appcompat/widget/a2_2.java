package androidx.appcompat.widget;

import android.view.MotionEvent;
import android.view.View;

/**
 * Stands for R8's merge of the app's touch listeners: {@code new a2_2(kind, owner)} is owner's
 * OnTouchListener number kind. Its body was the app's and is not in the sources; an owner that
 * implements {@link Owner} is handed each touch, and without one the touch is not consumed.
 */
public final class a2_2 implements View.OnTouchListener {

    /** An owner's body for its touch listeners, told which kind fired. */
    public interface Owner {
        boolean onTouch(int kind, View view, MotionEvent event);
    }

    public final int kind;
    public final Object owner;

    public a2_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return owner instanceof Owner && ((Owner) owner).onTouch(kind, view, event);
    }
}
