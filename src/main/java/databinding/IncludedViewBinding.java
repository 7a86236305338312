/*
 * Inflates or binds the list dialog layout and exposes its views as non-null fields. inflate
 * builds the layout, and bind looks each child up by id in a fixed order, stopping at the first
 * one that is absent. The constructor is private, so every instance comes from bind with all four
 * children found. getView and getRoot return the same root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewProvider;

import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

/**
 * Holds a list dialog: a header, the list and two action buttons; the message board shows its likes in it.
 */
public final class IncludedViewBinding implements ViewProvider {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CustomTextView header;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final CustomClickTextView actionOne;

    @NonNull
    public final CustomClickTextView actionTwo;

    private IncludedViewBinding(@NonNull LinearLayout rootView,
            @NonNull CustomTextView header,
            @NonNull RecyclerView list,
            @NonNull CustomClickTextView actionOne,
            @NonNull CustomClickTextView actionTwo) {
        this.rootView = rootView;
        this.header = header;
        this.list = list;
        this.actionOne = actionOne;
        this.actionTwo = actionTwo;
    }

    @Override
    @NonNull
    public View getView() {
        return rootView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludedViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the view comes back unattached and without
        // its root layout params applied, so the caller must add it to a dialog or container.
        return bind(inflater.inflate(R.layout.dialog_included_list_views, null, false));
    }

    /**
     * Looks up every view by its id; a missing one fails with the name of its id.
     */
    @NonNull
    public static IncludedViewBinding bind(@NonNull View rootView) {
        // One id variable is reused so that the failure path always reports the id of the lookup
        // that just failed.
        int id = R.id.dialog_included_header;
        CustomTextView header = rootView.findViewById(id);
        if (header == null) {
            throw missing(rootView, id);
        }
        id = R.id.dialog_included_list;
        RecyclerView list = rootView.findViewById(id);
        if (list == null) {
            throw missing(rootView, id);
        }
        id = R.id.dialog_included_action_one;
        CustomClickTextView actionOne = rootView.findViewById(id);
        if (actionOne == null) {
            throw missing(rootView, id);
        }
        id = R.id.dialog_included_action_two;
        CustomClickTextView actionTwo = rootView.findViewById(id);
        if (actionTwo == null) {
            throw missing(rootView, id);
        }
        // The cast requires the layout root to be a LinearLayout; any other root throws
        // ClassCastException, but only after all four lookups pass.
        return new IncludedViewBinding((LinearLayout) rootView, header, list, actionOne, actionTwo);
    }

    /**
     * getResourceName turns the id into its full resource name for the message, and it throws
     * instead if the resources do not know the id.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
