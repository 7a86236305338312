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

    @NonNull
    public final View vTopStaff;

    @NonNull
    public final SearchView searchView;

    private MenuFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull ImageView btnCollapse,
            @NonNull ImageView imgArrow,
            @NonNull CustomTextView tvParentName,
            @NonNull View vTopStaff,
            @NonNull SearchView searchView) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.btnCollapse = btnCollapse;
        this.imgArrow = imgArrow;
        this.tvParentName = tvParentName;
        this.vTopStaff = vTopStaff;
        this.searchView = searchView;
    }

    @Override
    @NonNull
    public View getView() {
        return rootView;
    }

    @NonNull
    public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_menu, parent, false);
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
        return new MenuFragmentBinding((LinearLayout) rootView, refreshLayout, recyclerView, btnCollapse, imgArrow, tvParentName, vTopStaff, searchView);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
