/*
 * Inflates the team member picker layout and binds its cancel and OK buttons, title and item list
 * to final fields. bind checks each id in a fixed order and stops at the first one absent, so the
 * exception names exactly that view. Because the constructor is private, bind and inflate are the
 * only ways to get an instance. getView and getRoot return the same LinearLayout.
 */
package app.ui.binding;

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
 * The views of the team member picker dialog (dialog_reflection_staffs): its title, the list of
 * members and the OK and Cancel buttons.
 */
public final class ListDialogBinding implements ViewProvider {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CustomClickTextView dialogTvCancel;

    @NonNull
    public final CustomClickTextView dialogTvOk;

    @NonNull
    public final CustomTextView dialogTvTitle;

    @NonNull
    public final RecyclerView dialogRvItems;

    private ListDialogBinding(@NonNull LinearLayout rootView,
            @NonNull CustomClickTextView dialogTvCancel,
            @NonNull CustomClickTextView dialogTvOk,
            @NonNull CustomTextView dialogTvTitle,
            @NonNull RecyclerView dialogRvItems) {
        this.rootView = rootView;
        this.dialogTvCancel = dialogTvCancel;
        this.dialogTvOk = dialogTvOk;
        this.dialogTvTitle = dialogTvTitle;
        this.dialogRvItems = dialogRvItems;
    }

    @Override
    @NonNull
    public View getView() {
        return rootView;
    }

    /**
     * Returns the same object as getView, under a second name.
     */
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is not attached anywhere and its layout_ attributes are
        // dropped; the caller must add it to whatever shows it.
        return bind(inflater.inflate(R.layout.dialog_reflection_staffs, null, false));
    }

    /**
     * Looks up every view by its id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ListDialogBinding bind(@NonNull View rootView) {
        int id = R.id.btn_cancel;
        CustomClickTextView cancel = rootView.findViewById(id);
        if (cancel == null) {
            // missing only builds the exception, and throwing it here ends the branch, so cancel
            // is known to be non-null below. If both buttons were absent, only btn_cancel would be
            // named, since it is checked first.
            throw missing(rootView, id);
        }
        id = R.id.btn_ok;
        CustomClickTextView ok = rootView.findViewById(id);
        if (ok == null) {
            throw missing(rootView, id);
        }
        id = R.id.lb_title;
        CustomTextView title = rootView.findViewById(id);
        if (title == null) {
            throw missing(rootView, id);
        }
        id = R.id.recycler_view;
        RecyclerView items = rootView.findViewById(id);
        if (items == null) {
            throw missing(rootView, id);
        }
        // The cast needs the layout's top element to be a LinearLayout, and it runs only after all
        // four lookups have succeeded.
        return new ListDialogBinding((LinearLayout) rootView, cancel, ok, title, items);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
