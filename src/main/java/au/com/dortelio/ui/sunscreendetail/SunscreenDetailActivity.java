/*
 * Lists sunscreen application reports for the current user in a RecyclerView, with a sort button
 * in the toolbar and a confirmation before an entry is deleted. The view model is created lazily
 * through viewModelLazy$delegate. onInitViews subscribes to its status, loading and events flows,
 * and setupObservers prepares the toolbar, starts the form list request and calls loadData.
 * setupAdapter orders reports according to sortMode and installs a new adapter. Closing through
 * hideKeyboardAndFinish opens the reports page instead of only ending this screen.
 */
package au.com.dortelio.ui.sunscreendetail;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiTypeAdapter;
import listeners.ItemClickListener;
import collections.ListUtils;
import compat.ColorHolder;
import compat.ColorResolver;
import app.ui.binding.MultiLayoutBinding;
import app.ui.binding.RecyclerToolbarBinding;
import databinding.ToolbarBinding;
import app.lanreza.ConfirmDialogListener;
import menu.ClickHandler;
import kotlin.jvm.internal.Reflection;
import app.resources2.ColorIds;
import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;
import roster.RosterViewModelProducer;
import session.UserSession;
import app.compose.runtime.ReportComparator;
import sunscreen.SunscreenFormListLoader;
import sunscreen.SunscreenObserver;
import sunscreen.SunscreenProducer;
import tint.ImageTintHelper;
import session.SessionHolder;
import app.ui.util.ViewUtils;
import views.ViewFinder;

import au.com.dortelio.domain.model.ReportModel;
import au.com.dortelio.ui.report.reports.ReportActivity;
import au.com.dortelio.ui.view.CustomTextView;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.measurement.j3_2;

import java.util.Collection;
import java.util.List;

public final class SunscreenDetailActivity extends Hilt_SunscreenDetailActivity<RecyclerToolbarBinding> implements ItemClickListener {
    public static final int DEFAULT_VALUE;
    /**
     * Selects the ordering in setupAdapter. 1 and 2 each pick their own pair of comparators, and
     * every other value, including the initial 0, uses the default pair.
     */
    public int sortMode = 0;
    public List items;
    public MultiTypeAdapter adapter;
    public final ViewModelLazy viewModelLazy$delegate;

    static {
        DEFAULT_VALUE = 0;
    }

    public SunscreenDetailActivity() {
        super();
        SunscreenProducer factoryProducer = new SunscreenProducer(this, 0);
        // ViewModelLazy takes the view model class, then the store, factory and extras producers.
        // So SunscreenProducer with 1 supplies the store, with 0 the factory, and
        // RosterViewModelProducer the creation extras. Nothing is created until getViewModel first
        // reads the value.
        this.viewModelLazy$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SunscreenDetailViewModel.class), new SunscreenProducer(this, 1), factoryProducer, new RosterViewModelProducer(this, 15));
    }

    public final SunscreenDetailViewModel getViewModel() {
        return (SunscreenDetailViewModel) this.viewModelLazy$delegate.getValue();
    }

    @Override
    public final void onInitViews() {
        // Each flow gets its own SunscreenObserver, told apart only by the index. This activity is
        // passed as owner, so delivery follows its lifecycle.
        d_2.d(getViewModel().status).observe(this, new SunscreenObserver(this, 0));
        d_2.d(getViewModel().loading).observe(this, new SunscreenObserver(this, 1));
        d_2.d(getViewModel().events).observe(this, new SunscreenObserver(this, 2));
    }

    @Override
    public final void onItemClick(int i, View view, Object obj) {
        tb1.g("view", view);
        String string = getString(StringResources.delete);
        tb1.f("getString(...)", string);
        String string2 = getString(StringResources.msg_are_you_sure_want_to_delete);
        tb1.f("getString(...)", string2);
        String string3 = getString(StringResources.ok);
        tb1.f("getString(...)", string3);
        String string4 = getString(StringResources.cancel);
        tb1.f("getString(...)", string4);
        ViewUtils.showDialog(this, string, string2, string3, string4, new ConfirmDialogListener(10, obj, this), null, false);
    }

    @Override
    public final void setupObservers() {
        ((ImageView) ((RecyclerToolbarBinding) getBinding()).toolbar.firstView).setVisibility(View.VISIBLE);
        ((ImageView) ((RecyclerToolbarBinding) getBinding()).toolbar.firstView).setImageResource(Drawable2.ic_action_sort_alphabet);
        // Turns the toolbar's first view into a sort button: shown, given the alphabet-sort icon
        // and wired to a ClickHandler. It is tinted with colorPrimary in SRC_IN mode, so only the
        // icon's opaque shape takes the colour.
        ImageView firstView = (ImageView) ((RecyclerToolbarBinding) getBinding()).toolbar.firstView;
        int colorPrimary = ColorIds.colorPrimary;
        Object lock = ColorHolder.lock;
        firstView.setColorFilter(ColorResolver.resolve(this, colorPrimary), PorterDuff.Mode.SRC_IN);
        ((ImageView) ((RecyclerToolbarBinding) getBinding()).toolbar.firstView).setOnClickListener(new ClickHandler(19, this));
        // Inflates layout_tablet and looks inside it for a view with the layout_tablet id. When
        // none is found, the spinner in the toolbar's third slot is hidden.
        View tabletView = LayoutInflater.from(this).inflate(LayoutIds.layout_tablet, null, false);
        View tabletMarker = ViewFinder.findRequiredView(ViewIds.layout_tablet, tabletView);
        ConstraintLayout tabletLayout = (ConstraintLayout) tabletView;
        if (tabletMarker == null) {
            ((Spinner) ((RecyclerToolbarBinding) getBinding()).toolbar.thirdView).setVisibility(View.GONE);
        }
        ((LinearLayout) ((RecyclerToolbarBinding) getBinding()).toolbar.secondObject).setVisibility(View.VISIBLE);
        SunscreenDetailViewModel viewModel = getViewModel();
        UserSession session = SessionHolder.session;
        String personId = UserSession.getPersonId();
        String centreId = UserSession.getCentreId();
        String token = UserSession.getToken();
        // Two loads start here, both using the current session's centre id, person id and token.
        // The form list comes from formRepository with a final true argument and goes on with a
        // SunscreenFormListLoader holding the view model, and the report data follows via
        // loadData.
        j3_2.u(j3_2.w(viewModel.formRepository.fetchFormList(centreId, personId, token, true), new SunscreenFormListLoader(viewModel, null)), e_2.G(viewModel));
        getViewModel().loadData();
    }

    /**
     * The report models inside list are changed in place. Each one with applied times gets a
     * sorted copy of them, and then the list itself is copied in sorted order. A null or empty
     * list skips all sorting and gives the adapter null. For example, with sortMode 2, mode != 1
     * holds and mode != 2 does not, so the times use comparator 20 and the reports comparator 21.
     */
    public final void setupAdapter(List list) {
        Collection collection = (Collection) list;
        List sortedList;
        if (collection != null && !collection.isEmpty()) {
            int mode = this.sortMode;
            Iterable iterable;
            ReportComparator comparator;
            // each report's applied times are sorted first, then the reports themselves
            if (mode != 1) {
                if (mode != 2) {
                    for (ReportModel reportModel : (List<ReportModel>) list) {
                        if (!((Collection) reportModel.appliedTimes).isEmpty()) {
                            reportModel.appliedTimes = ListUtils.sortedCopy((Iterable) reportModel.appliedTimes, new ReportComparator(22));
                            // Keeps each report's own appliedTime equal to the entry now at the
                            // head of its sorted times; reports with no applied times keep their
                            // current value.
                            reportModel.appliedTime = ((ReportModel) reportModel.appliedTimes.get(0)).appliedTime;
                        }
                    }
                    iterable = (Iterable) list;
                    comparator = new ReportComparator(23);
                } else {
                    for (ReportModel reportModel : (List<ReportModel>) list) {
                        if (!((Collection) reportModel.appliedTimes).isEmpty()) {
                            reportModel.appliedTimes = ListUtils.sortedCopy((Iterable) reportModel.appliedTimes, new ReportComparator(20));
                            reportModel.appliedTime = ((ReportModel) reportModel.appliedTimes.get(0)).appliedTime;
                        }
                    }
                    iterable = (Iterable) list;
                    comparator = new ReportComparator(21);
                }
            } else {
                for (ReportModel reportModel : (List<ReportModel>) list) {
                    if (!((Collection) reportModel.appliedTimes).isEmpty()) {
                        reportModel.appliedTimes = ListUtils.sortedCopy((Iterable) reportModel.appliedTimes, new ReportComparator(24));
                        reportModel.appliedTime = ((ReportModel) reportModel.appliedTimes.get(0)).appliedTime;
                    }
                }
                iterable = (Iterable) list;
                comparator = new ReportComparator(25);
            }
            sortedList = ListUtils.sortedCopy(iterable, comparator);
        } else {
            sortedList = null;
        }
        // A new adapter, given this activity and the sorted list, replaces the old one on every
        // call rather than updating it.
        this.adapter = new MultiTypeAdapter(25, this, sortedList);
        RecyclerToolbarBinding binding = (RecyclerToolbarBinding) getBinding();
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        if (multiTypeAdapter == null) {
            tb1.D("adapter");
            throw null;
        }
        binding.list.setAdapter(multiTypeAdapter);
    }

    @Override
    public final RecyclerToolbarBinding createBinding() {
        // Inflated without a parent. The banner ads container, spinner row, toolbar and recycler
        // are checked in that order, and the first missing one throws a NullPointerException
        // naming its resource. The root is cast to LinearLayout.
        View info = this.getLayoutInflater().inflate(LayoutIds.activity_sunscreen_detail, null, false);
        int fragment_banner_adsId = ViewIds.fragment_banner_ads;
        FragmentContainerView viewFragment_banner_ads = (FragmentContainerView) ViewFinder.findRequiredView(fragment_banner_adsId, info);
        if (viewFragment_banner_ads != null) {
            int layout_spinnersId = ViewIds.layout_spinners;
            View viewLayout_spinners = ViewFinder.findRequiredView(layout_spinnersId, info);
            if (viewLayout_spinners != null) {
                MultiLayoutBinding bindReportList = MultiLayoutBinding.bindReportList(viewLayout_spinners);
                int layout_toolbarId = ViewIds.layout_toolbar;
                View viewLayout_toolbar = ViewFinder.findRequiredView(layout_toolbarId, info);
                if (viewLayout_toolbar != null) {
                    ToolbarBinding.bind(viewLayout_toolbar);
                    int report_details_recycler_viewId = ViewIds.report_details_recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findRequiredView(report_details_recycler_viewId, info);
                    if (recyclerView != null) {
                        return new RecyclerToolbarBinding((LinearLayout) info, recyclerView, bindReportList);
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(info.getResources().getResourceName(report_details_recycler_viewId)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(info.getResources().getResourceName(layout_toolbarId)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(info.getResources().getResourceName(layout_spinnersId)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(info.getResources().getResourceName(fragment_banner_adsId)));
    }

    @Override
    public final void hideKeyboardAndFinish() {
        // startActivity comes before finish, so ReportActivity is launched, with
        // intent_report_page set to the sunscreen application text, while this activity is still
        // running.
        Intent intent = new Intent(this, ReportActivity.class);
        intent.putExtra("intent_report_page", getString(StringResources.sunscreen_application));
        startActivity(intent);
        finish();
    }

    @Override
    public final void setupToolbarButtons() {
        super.setupToolbarButtons();
        ((AppCompatImageButton) getToolbarBinding().leftButton).setImageResource(Drawable2.ic_action_back);
        ((CustomTextView) getToolbarBinding().titleView).setText(StringResources.title_sunscreen_details);
        ((AppCompatImageButton) getToolbarBinding().rightButton).setImageResource(Drawable2.ic_action_sun);
        // A null tint list removes any tint, so the right button's icon keeps its own colour.
        ImageTintHelper.setTint((AppCompatImageButton) getToolbarBinding().rightButton, (ColorStateList) null);
    }
}
