/*
 * Wraps a LinearLayout root with an optional RecyclerView and an optional Spinner. Both may be
 * null, so callers check them before setting an adapter. getView returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewProvider;

@SuppressWarnings("unused")
public final class SpinnerListBinding implements ViewProvider {
    @NonNull
    public final LinearLayout root;

    @Nullable
    public final RecyclerView recycler;

    @Nullable
    public final Spinner spinner;

    /**
     * Stores the three references as given, with no lookup or check.
     */
    public SpinnerListBinding(@NonNull LinearLayout root,
                              @Nullable RecyclerView recycler,
                              @Nullable Spinner spinner) {
        this.root = root;
        this.recycler = recycler;
        this.spinner = spinner;
    }

    @Override
    @NonNull
    public View getView() {
        return root;
    }
}
