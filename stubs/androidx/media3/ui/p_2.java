package androidx.media3.ui;

import android.view.View;

/**
 * Stands for R8's merge of the app's item click listeners: {@code new p_2(owner, position, kind)}
 * is owner's OnClickListener number kind for the item at position. The per-kind bodies were the
 * app's and are not in the sources; an owner that implements {@link Owner} is handed each click.
 */
public final class p_2 implements View.OnClickListener {

    /** An owner's body for its item click listeners, told which kind fired for which item. */
    public interface Owner {
        void onClick(int kind, int position, View view);
    }

    public final Object owner;
    public final int position;
    public final int kind;

    public p_2(Object owner, int position, int kind) {
        this.owner = owner;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (owner instanceof Owner) {
            ((Owner) owner).onClick(kind, position, view);
        }
    }
}
