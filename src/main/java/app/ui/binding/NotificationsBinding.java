/*
 * Inflates the notifications screen layout and gathers its required child views into one holder.
 * inflate looks up each view in a fixed order: toolbar, add button, down arrow, filter row, list,
 * refresh layout, filter text. It returns a binding only when all are found and otherwise throws.
 * getView returns the root RelativeLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.swipelistview.SwipeListView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.ui.ViewProvider;
import views.ViewFinder;

public final class NotificationsBinding implements ViewProvider {
    public final FloatingActionButton btnAdd;
    public final CustomImageButton imvDown;
    public final RelativeLayout llFilter;
    public final RelativeLayout root;
    public final SwipeListView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final CustomTextView tvFilter;

    public NotificationsBinding(RelativeLayout rootView, FloatingActionButton btnAdd,
            CustomImageButton imvDown, RelativeLayout llFilter, SwipeListView recyclerView,
            SwipeRefreshLayout refreshLayout, CustomTextView tvFilter) {
        this.root = rootView;
        this.btnAdd = btnAdd;
        this.imvDown = imvDown;
        this.llFilter = llFilter;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvFilter = tvFilter;
    }

    public static NotificationsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent supplies layout parameters, but false keeps the view detached; the caller
        // must add it.
        View rootView = inflater.inflate(LayoutIds.fragment_notifications, parent, false);
        // id always holds the view being sought, so the exception at the end names the first
        // missing one. For example, a missing notifications_imv_down gives "Missing required view
        // with ID: " plus that resource's name.
        int id = ViewIds.layout_toolbar;
        View toolbarView = ViewFinder.findChildViewById(id, rootView);
        if (toolbarView != null) {
            // The toolbar only has to be present and bindable; its binding is not kept in a field.
            ToolbarBinding.bind(toolbarView);
            id = ViewIds.notifications_btn_add;
            FloatingActionButton btnAdd = (FloatingActionButton) ViewFinder.findChildViewById(id, rootView);
            if (btnAdd != null) {
                id = ViewIds.notifications_imv_down;
                CustomImageButton imvDown = (CustomImageButton) ViewFinder.findChildViewById(id, rootView);
                if (imvDown != null) {
                    id = ViewIds.notifications_ll_filter;
                    RelativeLayout llFilter = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
                    if (llFilter != null) {
                        id = ViewIds.notifications_recycler_view;
                        SwipeListView recyclerView = (SwipeListView) ViewFinder.findChildViewById(id, rootView);
                        if (recyclerView != null) {
                            id = ViewIds.notifications_refresh_layout;
                            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(id, rootView);
                            if (refreshLayout != null) {
                                id = ViewIds.notifications_tv_filter;
                                CustomTextView tvFilter = (CustomTextView) ViewFinder.findChildViewById(id, rootView);
                                if (tvFilter != null) {
                                    // The root must be a RelativeLayout, or this cast throws
                                    // ClassCastException.
                                    return new NotificationsBinding((RelativeLayout) rootView, btnAdd, imvDown,
                                            llFilter, recyclerView, refreshLayout, tvFilter);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null, and later views are not searched.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final View getView() {
        return this.root;
    }
}
