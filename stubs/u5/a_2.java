package u5;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Stands for androidx.viewbinding.ViewBindings under its R8 name (a_2). */
public final class a_2 {

    private a_2() {
    }

    /** ViewBindings.findChildViewById, the id first. */
    public static View r(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
