package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Stands for R8's merge of the app's text watchers: {@code new q2_2(kind, owner)} is owner's
 * TextWatcher number kind. The per-kind bodies were the app's and are not in the sources; an owner
 * that implements {@link Owner} is handed each change with its kind.
 */
public final class q2_2 implements TextWatcher {

    /** An owner's body for its text watchers, told which kind fired. */
    public interface Owner {
        void afterTextChanged(int kind, Editable text);
    }

    public final int kind;
    public final Object owner;

    public q2_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (owner instanceof Owner) {
            ((Owner) owner).afterTextChanged(kind, s);
        }
    }
}
