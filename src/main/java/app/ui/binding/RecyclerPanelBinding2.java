/*
 * Builds a form-list screen binding by inflating the layout and taking out its RecyclerView, then
 * returns the LinearLayout root from getView.
 */
package app.ui.binding;

import app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewProvider;

public final class RecyclerPanelBinding2 implements ViewProvider {
    public final LinearLayout root;

    public final RecyclerView list;

    public RecyclerPanelBinding2(LinearLayout root, RecyclerView recyclerView) {
        this.root = root;
        list = recyclerView;
    }

    @Override
    public View getView() {
        return root;
    }

    /** Inflates activity_form_list, the screen this binding stands for. */
    public static RecyclerPanelBinding2 inflate(final LayoutInflater inflater) {
        // The recycler is fetched with findViewById and passed on as it is; findViewById returns
        // null when no view has that id, and in that case list would be null.
        final View view = inflater.inflate(R.layout.activity_form_list, null, false);
        return new RecyclerPanelBinding2((LinearLayout) view,
                (RecyclerView) view.findViewById(R.id.form_list_recycler_view));
    }
}
