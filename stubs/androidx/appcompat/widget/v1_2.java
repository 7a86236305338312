package androidx.appcompat.widget;

import android.view.View;
import android.widget.AdapterView;

/**
 * Stands for R8's merge of the app's spinner listeners: {@code new v1_2(kind, owner)} is owner's
 * OnItemSelectedListener number kind. The per-kind bodies were the app's and are not in the
 * sources; an owner that implements {@link Owner} is handed each selection with its kind.
 */
public final class v1_2 implements AdapterView.OnItemSelectedListener {

    /** An owner's body for its spinner listeners, told which kind fired. */
    public interface Owner {
        void onItemSelected(int kind, AdapterView<?> parent, View view, int position, long id);
    }

    public final int kind;
    public final Object owner;

    public v1_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (owner instanceof Owner) {
            ((Owner) owner).onItemSelected(kind, parent, view, position, id);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
