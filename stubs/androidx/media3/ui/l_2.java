package androidx.media3.ui;

import android.view.View;

/**
 * Stands for R8's merge of the app's click listeners: {@code new l_2(kind, owner)} is owner's
 * OnClickListener number kind. The per-kind bodies were the app's and are not in the sources; an
 * owner that implements {@link Owner} is handed each click with its kind.
 */
public final class l_2 implements View.OnClickListener {

    /** An owner's body for its click listeners, told which kind fired. */
    public interface Owner {
        void onClick(int kind, View view);
    }

    public final int kind;
    public final Object owner;

    public l_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (owner instanceof Owner) {
            ((Owner) owner).onClick(kind, view);
        }
    }
}
