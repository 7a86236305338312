package androidx.appcompat.widget;

import android.view.View;

/**
 * Stands for an R8-renamed app click listener, {@code new c_2(owner, adapter)}, shared by several
 * views of a row; its body was the app's and is not in the sources. An owner that implements
 * {@link Owner} is handed each click.
 */
public final class c_2 implements View.OnClickListener {

    /** An owner's body for this listener; the clicked view tells the taps apart. */
    public interface Owner {
        void onClick(c_2 listener, View view);
    }

    public final Object owner;
    public final Object adapter;

    public c_2(Object owner, Object adapter) {
        this.owner = owner;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (owner instanceof Owner) {
            ((Owner) owner).onClick(this, view);
        }
    }
}
