/*
 * Abstract base for report list screens. createBinding inflates fragment_report into a
 * ListScreenBinding. initData copies the needed views from that binding into fields and sets up
 * the refresh layout, the filter, the list layout manager and two click listeners. populateRooms
 * fills the room spinner. The view fields stay null until those steps run, and each getter fails
 * rather than return null, so createBinding and then initData must run before any view is used,
 * and populateRooms before getRooms. Subclasses take part through the onVisibilityChanged hook,
 * which onItemSelected calls for kind 10.
 */
package app.report.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.v1_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.swipelistview.SwipeListView;

import app.ui.base.BaseBindingFragment;


import com.google.android.gms.internal.ads.tb1;
import com.turingtechnologies.materialscrollbar.TouchScrollBar;

import app.ui.binding.ListScreenBinding;
import app.ui.binding.MultiLayoutBinding;
import app.ui.binding.MultiViewBinding;
import databinding.ToolbarBinding;

import views.ViewFinder;
import java.util.Collections;
import java.util.List;

import app.ui.ViewProvider;

import app.resources2.ColorIds;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import app.ui.util.ViewUtils;

public abstract class ReportFragment extends BaseBindingFragment<ListScreenBinding> implements v1_2.Owner {
    public LinearLayout llNappyTime;
    public LinearLayout llFilter;
    public CustomImageButton imvNappyTime;
    /**
     * Stays null until populateRooms runs; hasRooms tests it, and getRooms fails while it is
     * unset.
     */
    public List rooms;
    public SwipeListView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public Spinner spnRoom;
    public TextView tvNappy;
    public Spinner spnFilter;

    @Override // app.ui.base.BaseBindingFragment
    public final ViewProvider createBinding(LayoutInflater inflater, ViewGroup container) {
        tb1.g("inflater", inflater);
        View inflate = inflater.inflate(LayoutIds.fragment_report, container, false);
        int missingId = ViewIds.layout_ll_date;
        View datePickerView = ViewFinder.find(missingId, inflate);
        if (datePickerView != null) {
            MultiViewBinding bindDatePicker = MultiViewBinding.bindDateNextPrev(datePickerView);
            missingId = ViewIds.layout_spinners;
            View spinnersView = ViewFinder.find(missingId, inflate);
            if (spinnersView != null) {
                MultiLayoutBinding bindReportList = MultiLayoutBinding.bindReportList(spinnersView);
                missingId = ViewIds.layout_toolbar;
                View toolbarView = ViewFinder.find(missingId, inflate);
                if (toolbarView != null) {
                    ToolbarBinding.bind(toolbarView);
                    missingId = ViewIds.report_list_btn_nappy_time;
                    CustomImageButton customImageButton = (CustomImageButton) ViewFinder.find(missingId, inflate);
                    if (customImageButton != null) {
                        missingId = ViewIds.report_list_cb_all;
                        CheckBox checkBox = (CheckBox) ViewFinder.find(missingId, inflate);
                        if (checkBox != null) {
                            missingId = ViewIds.report_list_edt_nappy;
                            CustomTextView customTextView = (CustomTextView) ViewFinder.find(missingId, inflate);
                            if (customTextView != null) {
                                missingId = ViewIds.report_list_ll_nappy_time;
                                LinearLayout linearLayout = (LinearLayout) ViewFinder.find(missingId, inflate);
                                if (linearLayout != null) {
                                    missingId = ViewIds.report_list_recycler_view;
                                    SwipeListView swipeListView = (SwipeListView) ViewFinder.find(missingId, inflate);
                                    if (swipeListView != null) {
                                        missingId = ViewIds.report_list_refresh_layout;
                                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.find(missingId, inflate);
                                        if (swipeRefreshLayout != null) {
                                            missingId = ViewIds.report_list_touch_scroll_bar;
                                            TouchScrollBar touchScrollBar = (TouchScrollBar) ViewFinder.find(missingId, inflate);
                                            if (touchScrollBar != null) {
                                                // The layout root must be a LinearLayout, or this
                                                // cast throws.
                                                return new ListScreenBinding((LinearLayout) inflate, bindDatePicker, bindReportList, customImageButton, checkBox, customTextView, linearLayout, swipeListView, swipeRefreshLayout, touchScrollBar);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override // app.ui.base.BaseBindingFragment
    public final void initData() {
        ViewProvider listBinding = this.binding;
        tb1.d(listBinding);
        SwipeListView swipeListView = ((ListScreenBinding) listBinding).listView;
        tb1.f("reportListRecyclerView", swipeListView);
        this.recyclerView = swipeListView;
        ViewProvider refreshBinding = this.binding;
        tb1.d(refreshBinding);
        SwipeRefreshLayout swipeRefreshLayout = ((ListScreenBinding) refreshBinding).refreshLayout;
        tb1.f("reportListRefreshLayout", swipeRefreshLayout);
        this.refreshLayout = swipeRefreshLayout;
        ViewProvider nappyBinding = this.binding;
        tb1.d(nappyBinding);
        CustomTextView customTextView = ((ListScreenBinding) nappyBinding).titleText;
        tb1.f("reportListEdtNappy", customTextView);
        this.tvNappy = customTextView;
        ViewProvider timeButtonBinding = this.binding;
        tb1.d(timeButtonBinding);
        CustomImageButton customImageButton = ((ListScreenBinding) timeButtonBinding).addButton;
        tb1.f("reportListBtnNappyTime", customImageButton);
        this.imvNappyTime = customImageButton;
        ViewProvider nappyTimeBinding = this.binding;
        tb1.d(nappyTimeBinding);
        LinearLayout linearLayout = ((ListScreenBinding) nappyTimeBinding).footer;
        tb1.f("reportListLlNappyTime", linearLayout);
        this.llNappyTime = linearLayout;
        ViewProvider roomBinding = this.binding;
        tb1.d(roomBinding);
        // Inside the spinner sub-binding, fourthView is used as the room spinner, thirdView as the
        // filter spinner and secondObject as the filter row. The casts throw if the layout puts
        // other view types there.
        Spinner roomSpinner = (Spinner) ((ListScreenBinding) roomBinding).contentView.fourthView;
        tb1.f("reportListSpnRoom", roomSpinner);
        this.spnRoom = roomSpinner;
        ViewProvider filterBinding = this.binding;
        tb1.d(filterBinding);
        Spinner filterSpinner = (Spinner) ((ListScreenBinding) filterBinding).contentView.thirdView;
        tb1.f("reportListSpnFilter", filterSpinner);
        this.spnFilter = filterSpinner;
        ViewProvider filterLayoutBinding = this.binding;
        tb1.d(filterLayoutBinding);
        LinearLayout filterLayout = (LinearLayout) ((ListScreenBinding) filterLayoutBinding).contentView.secondObject;
        tb1.f("reportListLlFilter", filterLayout);
        this.llFilter = filterLayout;
        // Pull-to-refresh is switched off and any running spinner is stopped; populateRooms stops
        // it again when rooms arrive.
        getRefreshLayout().setEnabled(false);
        getRefreshLayout().setRefreshing(false);
        // 8 is View.GONE, so on non-tablets the filter spinner takes no space. The filter row
        // itself is always made visible below (0 is View.VISIBLE).
        if (!ViewUtils.isTablet(getBaseActivity())) {
            getSpnFilter().setVisibility(8);
        }
        LinearLayout llFilterView = this.llFilter;
        if (llFilterView == null) {
            tb1.D("llFilter");
            throw null;
        }
        llFilterView.setVisibility(0);
        ViewUtils.setupLinearLayoutManager(getBaseActivity(), getRecyclerView(), true, true, ColorIds.screen_bg);
        CustomImageButton nappyTimeButton = this.imvNappyTime;
        if (nappyTimeButton == null) {
            tb1.D("imvNappyTime");
            throw null;
        }
        // Type 0 on the button opens the options popup, and type 1 on the time text opens the time
        // picker; both are handled in TimeClickListener.
        nappyTimeButton.setOnClickListener(new TimeClickListener(this, 0));
        getTvNappy().setOnClickListener(new TimeClickListener(this, 1));
    }

    /**
     * position goes to ViewUtils.setupRoomSpinner together with the stored list. Passing null for
     * list gives an empty list and still makes hasRooms true.
     */
    public final void populateRooms(int position, List list) {
        getRefreshLayout().setRefreshing(false);
        if (list == null) {
            list = Collections.emptyList();
        }
        this.rooms = list;
        ViewUtils.setupRoomSpinner(getBaseActivity(), getSpnRoom(), list, position, new v1_2(10, this));
    }

    /**
     * Empty hook for subclasses; in this class, the call made on room selection does nothing.
     */
    public void onVisibilityChanged(boolean visible) {
    }

    /** The room spinner (populateRooms' v1_2 kind 10): the chosen room's list is loaded, as on pull-to-refresh. */
    @Override
    public void onItemSelected(int kind, AdapterView<?> parent, View view, int position, long id) {
        // Only kind 10 is handled; any other kind is ignored.
        if (kind == 10) {
            onVisibilityChanged(false);
        }
    }

    /**
     * This getter and the ones below return the field set by initData and never return null: an
     * unset field goes to tb1.D and then to throw null, which raises NullPointerException.
     */
    public final LinearLayout getLlNappyTime() {
        LinearLayout linearLayout = this.llNappyTime;
        if (linearLayout != null) {
            return linearLayout;
        }
        tb1.D("llNappyTime");
        throw null;
    }

    public final SwipeListView getRecyclerView() {
        SwipeListView swipeListView = this.recyclerView;
        if (swipeListView != null) {
            return swipeListView;
        }
        tb1.D("recyclerView");
        throw null;
    }

    public final SwipeRefreshLayout getRefreshLayout() {
        SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
        if (swipeRefreshLayout != null) {
            return swipeRefreshLayout;
        }
        tb1.D("refreshLayout");
        throw null;
    }

    /**
     * Set by populateRooms, not by initData; call hasRooms first to avoid the failure path.
     */
    public final List getRooms() {
        List list = this.rooms;
        if (list != null) {
            return list;
        }
        tb1.D("rooms");
        throw null;
    }

    public final Spinner getSpnFilter() {
        Spinner spinner = this.spnFilter;
        if (spinner != null) {
            return spinner;
        }
        tb1.D("spnFilter");
        throw null;
    }

    public final Spinner getSpnRoom() {
        Spinner spinner = this.spnRoom;
        if (spinner != null) {
            return spinner;
        }
        tb1.D("spnRoom");
        throw null;
    }

    public final TextView getTvNappy() {
        TextView textView = this.tvNappy;
        if (textView != null) {
            return textView;
        }
        tb1.D("tvNappy");
        throw null;
    }

    /**
     * True after any populateRooms call, even one with an empty or null list, because null is
     * replaced by an empty list.
     */
    public final boolean hasRooms() {
        return this.rooms != null;
    }
}
