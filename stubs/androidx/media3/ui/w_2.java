package androidx.media3.ui;

import android.view.View;

/**
 * Stands for R8's merge of the app's dialog button listeners: {@code new w_2(a, owner, c, d, kind)}
 * is owner's OnClickListener number kind over the values a, c and d it captured (a dialog, a value,
 * a binding or an adapter). The per-kind bodies were the app's and are not in the sources; an owner
 * that implements {@link Owner} is handed each click with the listener, whose fields it reads.
 */
public final class w_2 implements View.OnClickListener {

    /** An owner's body for its dialog button listeners. */
    public interface Owner {
        void onClick(w_2 listener, View view);
    }

    public final Object a;
    public final Object owner;
    public final Object c;
    public final Object d;
    public final int kind;

    public w_2(Object a, Object owner, Object c, Object d, int kind) {
        this.a = a;
        this.owner = owner;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (owner instanceof Owner) {
            ((Owner) owner).onClick(this, view);
        }
    }
}
