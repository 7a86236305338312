/*
 * Inflates the library details layout and gathers its list, refresh layout, send button and text
 * input into one holder that getView returns. inflate looks each view up in a nested chain,
 * checking and binding the toolbar last. It builds the holder only when every lookup succeeds, and
 * otherwise throws naming the first absent id. The public constructor does none of these checks,
 * so a caller that uses it directly must find and supply the views itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.ui.ViewProvider;
import au.com.dortelio.ui.view.CustomEditText;
import views.ViewFinder;

/**
 * Binds the library item details screen: the details and reviews list with its refresh layout,
 * and the review input with its send button (the input is also bookIdField).
 */
public final class LibraryDetailsBinding implements ViewProvider {
    public final RelativeLayout root;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public final ImageButton sendButton;

    public final CustomEditText commentInput;

    public final CustomEditText bookIdField;

    /**
     * bookIdField has no parameter of its own and is filled from commentInput, so both fields
     * always name one CustomEditText, and text set through either shows in the other.
     */
    public LibraryDetailsBinding(RelativeLayout root, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, ImageButton sendButton, CustomEditText commentInput) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.sendButton = sendButton;
        this.commentInput = commentInput;
        this.bookIdField = commentInput;
    }

    public static LibraryDetailsBinding inflate(LayoutInflater layoutInflater) {
        // With no parent and attachToRoot false, the root's layout_ attributes are not applied and
        // the view is not added anywhere, so the caller must attach it.
        View inflate = layoutInflater.inflate(LayoutIds.activity_library_details, null, false);
        // id is reassigned before each lookup so the exception names the first missing view.
        int id = ViewIds.library_detail_recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(id, inflate);
        if (recyclerView != null) {
            id = ViewIds.library_detail_refresh_layout;
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(id, inflate);
            if (refreshLayout != null) {
                id = ViewIds.add_comment_btn_send;
                ImageButton sendButton = (ImageButton) ViewFinder.findChildViewById(id, inflate);
                if (sendButton != null) {
                    id = ViewIds.add_comment_edt_message;
                    CustomEditText commentInput = (CustomEditText) ViewFinder.findChildViewById(id, inflate);
                    if (commentInput != null) {
                        id = ViewIds.layout_toolbar;
                        View toolbarView = ViewFinder.findChildViewById(id, inflate);
                        if (toolbarView != null) {
                            // The result of ToolbarBinding.bind is not stored in any field, so a
                            // caller that needs the toolbar's views must bind toolbarView again.
                            ToolbarBinding.bind(toolbarView);
                            // The cast assumes the layout's top element is a RelativeLayout; any
                            // other root makes this throw ClassCastException.
                            return new LibraryDetailsBinding((RelativeLayout) inflate, recyclerView, refreshLayout, sendButton, commentInput);
                        }
                    }
                }
            }
        }
        // Only reached when a required view was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public View getView() {
        return root;
    }
}
