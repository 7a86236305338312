/*
 * Inflates the likes dialog layout and binds its OK button, title label and RecyclerView into one
 * holder. inflate checks the three child views in a fixed order and throws on the first one
 * absent; otherwise it builds the binding with variant 2. The fields root, tvTitle and btnClose
 * are second names for the same objects stored in rootView, titleLabel and okButton.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;
import app.ui.ViewProvider;

public final class LikesDialogBinding implements ViewProvider {

    // Which layout variant this binding was created for
    public final int variant;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CustomClickTextView okButton;

    @NonNull
    public final CustomTextView titleLabel;

    @NonNull
    public final RecyclerView recyclerView;

    // The parent contact list shows in this dialog too and reads its views by these names.
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final CustomTextView tvTitle;

    @NonNull
    public final CustomClickTextView btnClose;

    public LikesDialogBinding(
        @NonNull LinearLayout rootView,
        @NonNull CustomClickTextView okButton,
        @NonNull CustomTextView titleLabel,
        @NonNull RecyclerView recyclerView,
        int variant
    ) {
        this.variant = variant;
        this.rootView = rootView;
        this.okButton = okButton;
        this.titleLabel = titleLabel;
        this.recyclerView = recyclerView;
        this.root = rootView;
        this.tvTitle = titleLabel;
        this.btnClose = okButton;
    }

    @NonNull
    public static LikesDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and without attaching, so the caller must place getView's result
        // itself.
        final View root = inflater.inflate(LayoutIds.dialog_likes, null, false);

        int id;
        // Each step stores its id before testing the lookup. A break therefore leaves id at the
        // first absent view, and the code after the block turns that id into an error naming the
        // resource.
        missingId:
        {
            id = ViewIds.dialog_likes_btn_ok;
            final CustomClickTextView okButton = (CustomClickTextView) u5.a_2.r(id, root);
            if (okButton == null) break missingId;

            id = ViewIds.dialog_likes_lb_title;
            final CustomTextView titleLabel = (CustomTextView) u5.a_2.r(id, root);
            if (titleLabel == null) break missingId;

            id = ViewIds.dialog_likes_recycler_view;
            final RecyclerView recyclerView = (RecyclerView) u5.a_2.r(id, root);
            if (recyclerView == null) break missingId;

            // The cast assumes the layout's root is a LinearLayout; any other root throws
            // ClassCastException here.
            return new LikesDialogBinding((LinearLayout) root, okButton, titleLabel, recyclerView, 2);
        }

        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    @Override
    public View getView() {
        return rootView;
    }
}
