/*
 * Inflates the checklist type layout and binds its eight parts by id, failing fast when one is
 * missing. inflate creates the root under an optional parent and attaches it only on request; bind
 * then checks every lookup in order, hands the navigation row on to MultiViewBinding, and the
 * private constructor only stores the results. getView returns the root LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.ViewProvider;

import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

/**
 * The views of the checklist type list: the day navigation, the filter row, the pull-to-refresh
 * list with its empty text and the sign-off button.
 */
public final class CheckListTypeBinding implements ViewProvider {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MultiViewBinding layoutNavigation;

    @NonNull
    public final LinearLayout checklistLlFilter;

    @NonNull
    public final CustomTextView typeFilter;

    @NonNull
    public final CustomTextView checklistTvEmpty;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final RecyclerView checklistRecyclerView;

    @NonNull
    public final CustomClickTextView checklistBtnLogOut;

    /**
     * The constructor is private, so every instance comes through bind, and every field has passed
     * its null check there.
     */
    private CheckListTypeBinding(@NonNull LinearLayout rootView,
            @NonNull MultiViewBinding layoutNavigation,
            @NonNull LinearLayout checklistLlFilter,
            @NonNull CustomTextView typeFilter,
            @NonNull CustomTextView checklistTvEmpty,
            @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull RecyclerView checklistRecyclerView,
            @NonNull CustomClickTextView checklistBtnLogOut) {
        this.rootView = rootView;
        this.layoutNavigation = layoutNavigation;
        this.checklistLlFilter = checklistLlFilter;
        this.typeFilter = typeFilter;
        this.checklistTvEmpty = checklistTvEmpty;
        this.swipeRefresh = swipeRefresh;
        this.checklistRecyclerView = checklistRecyclerView;
        this.checklistBtnLogOut = checklistBtnLogOut;
    }

    @Override
    @NonNull
    public View getView() {
        return rootView;
    }

    @NonNull
    public static CheckListTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent but with attach false lets the root take layout params from
        // parent, while the step below decides whether it is added.
        View root = inflater.inflate(R.layout.fragment_checklist_type, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException. When it is false, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by its id; a missing one fails with the name of its id.
     */
    @NonNull
    public static CheckListTypeBinding bind(@NonNull View rootView) {
        // The navigation row is first found as a plain view and checked, and only then passed to
        // MultiViewBinding.bindDateNextPrev.
        int id = R.id.layout_navigation;
        View layoutNavigationView = rootView.findViewById(id);
        if (layoutNavigationView == null) {
            throw missing(rootView, id);
        }
        MultiViewBinding layoutNavigation = MultiViewBinding.bindDateNextPrev(layoutNavigationView);
        // id is reused for each lookup, so a failure reports the id that was just tried.
        id = R.id.checklist_ll_filter;
        LinearLayout checklistLlFilter = rootView.findViewById(id);
        if (checklistLlFilter == null) {
            throw missing(rootView, id);
        }
        id = R.id.checklist_tv_filter;
        CustomTextView typeFilter = rootView.findViewById(id);
        if (typeFilter == null) {
            throw missing(rootView, id);
        }
        id = R.id.checklist_tv_empty;
        CustomTextView checklistTvEmpty = rootView.findViewById(id);
        if (checklistTvEmpty == null) {
            throw missing(rootView, id);
        }
        id = R.id.checklist_refresh_view;
        SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
        if (swipeRefresh == null) {
            throw missing(rootView, id);
        }
        id = R.id.checklist_recycler_view;
        RecyclerView checklistRecyclerView = rootView.findViewById(id);
        if (checklistRecyclerView == null) {
            throw missing(rootView, id);
        }
        id = R.id.checklist_btn_log_out;
        CustomClickTextView checklistBtnLogOut = rootView.findViewById(id);
        // As with every lookup above, the first missing view throws at once, and the views after
        // it are never looked up.
        if (checklistBtnLogOut == null) {
            throw missing(rootView, id);
        }
        // The layout's top view must be a LinearLayout, or this cast throws ClassCastException.
        return new CheckListTypeBinding((LinearLayout) rootView, layoutNavigation, checklistLlFilter, typeFilter, checklistTvEmpty, swipeRefresh, checklistRecyclerView, checklistBtnLogOut);
    }

    private static NullPointerException missing(View rootView, int id) {
        // getResourceName gives the id's package:type/entry name, so the message names the missing
        // view instead of showing a number.
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
