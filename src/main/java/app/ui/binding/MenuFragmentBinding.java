/*
 * Inflates the side menu layout and binds eleven child views to final fields. inflate creates the
 * tree, optionally adds it to a parent, then hands the root to bind. bind does every lookup in a
 * fixed order and throws at the first absent id. The private constructor leaves inflate and bind
 * as the only entry points. Three stats fields have names that differ from the ids bind reads them
 * from, so trust bind over the names when changing them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.ViewProvider;

import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.searchview.SearchView;

/**
 * The views of the side menu: its pull-to-refresh list, the staff child search and collapse arrow,
 * and the parent's centre name.
 */
public final class MenuFragmentBinding implements ViewProvider {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView btnCollapse;

    @NonNull
    public final ImageView imgArrow;

    @NonNull
    public final CustomTextView tvParentName;

    /**
     * Typed as plain View, so any view class under menu_v_top_staff passes the check; only its
     * presence is verified.
     */
    @NonNull
    public final View vTopStaff;

    @NonNull
    public final SearchView searchView;

    /** The staff room summary: children, staff, staff required, and the across-the-service mark. */
    @NonNull
    public final CustomTextView capacityText;

    /**
     * Bound from menu_stats_tv_staff, not from an id that names an age.
     */
    @NonNull
    public final CustomTextView minAgeText;

    /**
     * Bound from menu_stats_tv_staff_req.
     */
    @NonNull
    public final CustomTextView maxAgeText;

    /**
     * Bound from menu_stats_lb_across_the_service.
     */
    @NonNull
    public final CustomTextView acrossServiceText;

    private MenuFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull ImageView btnCollapse,
            @NonNull ImageView imgArrow,
            @NonNull CustomTextView tvParentName,
            @NonNull View vTopStaff,
            @NonNull SearchView searchView,
            @NonNull CustomTextView capacityText,
            @NonNull CustomTextView minAgeText,
            @NonNull CustomTextView maxAgeText,
            @NonNull CustomTextView acrossServiceText) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.btnCollapse = btnCollapse;
        this.imgArrow = imgArrow;
        this.tvParentName = tvParentName;
        this.vTopStaff = vTopStaff;
        this.searchView = searchView;
        this.capacityText = capacityText;
        this.minAgeText = minAgeText;
        this.maxAgeText = maxAgeText;
        this.acrossServiceText = acrossServiceText;
    }

    @Override
    @NonNull
    public View getView() {
        return rootView;
    }

    @NonNull
    public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, even when attaching. With true, inflate would return
        // the parent instead of the new root, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.fragment_menu, parent, false);
        // parent may be null only when attachToParent is false; passing true with a null parent
        // throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by its id; a missing one fails with the name of its id.
     */
    @NonNull
    public static MenuFragmentBinding bind(@NonNull View rootView) {
        // Checks run in this order, so if both menu_refresh_layout and menu_search_view are
        // absent, the message names only menu_refresh_layout, the first one looked up.
        int id = R.id.menu_refresh_layout;
        SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
        if (refreshLayout == null) {
            throw missing(rootView, id);
        }
        id = R.id.menu_recycler_view;
        RecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView == null) {
            throw missing(rootView, id);
        }
        id = R.id.menu_btn_collapse;
        ImageView btnCollapse = rootView.findViewById(id);
        if (btnCollapse == null) {
            throw missing(rootView, id);
        }
        id = R.id.menu_img_arrow;
        ImageView imgArrow = rootView.findViewById(id);
        if (imgArrow == null) {
            throw missing(rootView, id);
        }
        id = R.id.menu_tv_parent_name;
        CustomTextView tvParentName = rootView.findViewById(id);
        if (tvParentName == null) {
            throw missing(rootView, id);
        }
        id = R.id.menu_v_top_staff;
        View vTopStaff = rootView.findViewById(id);
        if (vTopStaff == null) {
            throw missing(rootView, id);
        }
        id = R.id.menu_search_view;
        SearchView searchView = rootView.findViewById(id);
        if (searchView == null) {
            throw missing(rootView, id);
        }
        id = R.id.menu_stats_tv_child;
        CustomTextView capacityText = rootView.findViewById(id);
        if (capacityText == null) {
            throw missing(rootView, id);
        }
        id = R.id.menu_stats_tv_staff;
        CustomTextView minAgeText = rootView.findViewById(id);
        if (minAgeText == null) {
            throw missing(rootView, id);
        }
        id = R.id.menu_stats_tv_staff_req;
        CustomTextView maxAgeText = rootView.findViewById(id);
        if (maxAgeText == null) {
            throw missing(rootView, id);
        }
        id = R.id.menu_stats_lb_across_the_service;
        CustomTextView acrossServiceText = rootView.findViewById(id);
        if (acrossServiceText == null) {
            throw missing(rootView, id);
        }
        // The cast needs the layout's top element to be a LinearLayout, and it runs only after all
        // eleven lookups have succeeded.
        return new MenuFragmentBinding((LinearLayout) rootView, refreshLayout, recyclerView, btnCollapse, imgArrow, tvParentName, vTopStaff, searchView,
                capacityText, minAgeText, maxAgeText, acrossServiceText);
    }

    /**
     * Builds the exception but does not throw it, so each call site can write throw missing(...)
     * and the compiler treats the branch as ended. The message ends with the id's resource name,
     * such as id/menu_recycler_view.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
