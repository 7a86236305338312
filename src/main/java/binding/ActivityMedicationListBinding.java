/*
 * Keeps the medication list's root, filter row, list, refresh layout and filter text as given;
 * getView gives the root.
 */
package binding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.ui.ViewProvider;
import au.com.dortelio.ui.view.CustomTextView;

/**
 * Views of the activity_medication_list layout.
 */
public final class ActivityMedicationListBinding implements ViewProvider {
    public final RelativeLayout root;

    /**
     * Typed as a RelativeLayout.
     */
    public final RelativeLayout medicationListLlFilter;

    public final RecyclerView medicationListRv;

    public final SwipeRefreshLayout medicationListSrl;

    public final CustomTextView medicationListTvFilter;

    /**
     * Stores the five views unchanged; no view is looked up here.
     */
    public ActivityMedicationListBinding(RelativeLayout root, RelativeLayout medicationListLlFilter, RecyclerView medicationListRv, SwipeRefreshLayout medicationListSrl, CustomTextView medicationListTvFilter) {
        this.root = root;
        this.medicationListLlFilter = medicationListLlFilter;
        this.medicationListRv = medicationListRv;
        this.medicationListSrl = medicationListSrl;
        this.medicationListTvFilter = medicationListTvFilter;
    }

    @Override
    public View getView() {
        // ViewProvider callers receive the root relative layout.
        return root;
    }
}
