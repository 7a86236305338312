/*
 * Shows temperature checks in a swipeable recycler view and asks for confirmation when a row's
 * item is chosen. onInitViews observes the view model's checks and status flows with
 * RoomListObserver. setupObservers starts two loads, the form list and the child reports, each
 * chained to a coroutine object that receives the view model. bindAdapter installs a
 * ReportDetailAdapter over a given list. showDefaultScreen goes to ReportActivity and closes this
 * screen.
 */
package au.com.dortelio.ui.temperaturedetails;

import a4.g_2;

import app.report.adapter.ReportDetailAdapter;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.lifecycle.ViewModelLazy;

import au.com.dortelio.ui.report.reports.ReportActivity;
import au.com.dortelio.ui.view.CustomTextView;


import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.measurement.j3_2;

import dispatch.DispatcherHolder;
import app.ui.binding.ReportDetailsBinding;

import app.lanreza.ConfirmDialogListener;

import extras.ExtrasProducer;

import producers.ActivityProducer;
import flow.ApiCallFlow;

import java.util.List;

import listeners.ItemClickListener;

import report.FetchChildReportsCoroutine;
import report.FetchFormListCoroutine;
import app.ui.report.RoomListObserver;

import app.sync.AttendanceContext;
import app.sync.ChildReportsFetch;

import app.resources2.Drawable2;
import app.resources2.StringResources;

import session.UserSession;

import utils.SessionManager;
import app.ui.util.ViewUtils;

import vp.u_2;

public final class TemperatureDetailActivity extends Hilt_TemperatureDetailActivity<ReportDetailsBinding> implements ItemClickListener {
    public static final int defaultIndex = 0;

    public List checkList;
    /**
     * Assigned by bindAdapter; each call there replaces it with a new adapter.
     */
    public ReportDetailAdapter adapter;
    /**
     * Resolved lazily, so the view model is only created on the first getValue() call, not in the
     * constructor.
     */
    public final ViewModelLazy viewModel;

    public TemperatureDetailActivity() {
        super();

        ActivityProducer producer = new ActivityProducer(this, 6);
        // ViewModelLazy takes the store producer second and the factory producer third. The inline
        // ActivityProducer (7) therefore supplies the store, and the one built above (6) supplies
        // the factory.
        viewModel = new ViewModelLazy(u_2.a(TemperatureDetailViewModel.class),
                new ActivityProducer(this, 7), producer, new ExtrasProducer(this, 18));
    }

    /**
     * Static helper that takes the activity explicitly. It builds a fresh ReportDetailAdapter over
     * the given list, with the activity as its second argument, and sets it on reportRecyclerView.
     */
    public static final void bindAdapter(TemperatureDetailActivity activity, List check) {
        activity.adapter = new ReportDetailAdapter(2, activity, check);
        ReportDetailsBinding binding = activity.getBinding();
        ReportDetailAdapter adapter = activity.adapter;
        if (adapter == null) {
            tb1.D("adapter");
            throw null;
        }
        binding.reportRecyclerView.setAdapter(adapter);
    }

    @Override
    public final void onInitViews() {
        // The first viewModel.getValue() call here creates the view model if it does not exist
        // yet. checks and status each get their own RoomListObserver, built with 0 and 1
        // respectively.
        d_2.d(((TemperatureDetailViewModel) viewModel.getValue()).checks).observe(this, new RoomListObserver(this, 0));
        d_2.d(((TemperatureDetailViewModel) viewModel.getValue()).status).observe(this, new RoomListObserver(this, 1));
    }

    @Override
    public final void setupToolbarButtons() {
        // The base setup runs first, so the back icon, title and temperature icon set below take
        // effect after it.
        super.setupToolbarButtons();
        ((AppCompatImageButton) getToolbarBinding().leftButton).setImageResource(Drawable2.ic_action_back);
        ((CustomTextView) getToolbarBinding().titleText).setText(StringResources.temperature_checks);
        AppCompatImageButton binding = (AppCompatImageButton) getToolbarBinding().rightButton;
        binding.setImageResource(Drawable2.ic_action_temperature);
        // A null tint list removes any tint, so the right button's icon keeps its own colour.
        g_2.c((AppCompatImageButton) getToolbarBinding().rightButton, (ColorStateList) null);
    }

    @Override
    public final void onItemClick(int position, View view, Object obj) {
        tb1.g("view", view);
        // Opens a delete confirmation with OK and Cancel. The tapped item obj is handed with the
        // activity to ConfirmDialogListener, so the dialog's outcome applies to that item;
        // position is not passed on.
        ViewUtils.showDialog(this,
                getString(StringResources.delete),
                getString(StringResources.msg_are_you_sure_want_to_delete),
                getString(StringResources.ok),
                getString(StringResources.cancel),
                new ConfirmDialogListener(this, obj, 11),
                null, false);
    }

    @Override
    public final void setupObservers() {
        // Swipe mode must be set here so rows can be swiped to reach onItemClick.
        getBinding().reportRecyclerView.setSwipeMode(1);
        ViewUtils.setupRecyclerView(this, getBinding().reportRecyclerView, true, false);
        // View visibility constants: 8 is View.GONE, so the third spinner is hidden on
        // non-tablets. 0 is View.VISIBLE, so the second slot is shown on every device.
        if (!ViewUtils.isTablet(this)) {
            ((Spinner) getBinding().spinnersBinding.thirdView).setVisibility(8);
        }

        ((LinearLayout) getBinding().spinnersBinding.secondObject).setVisibility(0);

        // Load the temperature form list
        TemperatureDetailViewModel formModel = (TemperatureDetailViewModel) viewModel.getValue();
        UserSession companion = SessionManager.Companion;
        // The token, centre id and user id are read once here. A session change after this call
        // does not affect a load already started.
        String token = UserSession.getToken();
        String centreId = UserSession.getCentreId();
        String userId = UserSession.getUserId();
        // fetchFormList receives centre id, user id and token in that order, with true last, even
        // though they are read in a different order above. All three are Strings, so a swap would
        // still compile.
        j3_2.u(j3_2.w(formModel.temperatureRepository.fetchFormList(centreId, userId, token, true),
                new FetchFormListCoroutine(formModel, null)), e_2.G(formModel));

        // Load the child reports
        TemperatureDetailViewModel reportModel = (TemperatureDetailViewModel) viewModel.getValue();
        String reportCentreId = UserSession.getCentreId();
        String reportToken = UserSession.getToken();
        String reportUserId = UserSession.getUserId();
        AttendanceContext programRepository = reportModel.programRepository;
        // The same centre, user, token order is used here. The fetch is wrapped in ApiCallFlow and
        // then passed together with DispatcherHolder.io, while the form-list flow gets no
        // dispatcher argument.
        ChildReportsFetch fetch = new ChildReportsFetch(programRepository, reportCentreId, reportUserId, reportToken, null);
        j3_2.u(j3_2.w(j3_2.q(new ApiCallFlow(fetch), DispatcherHolder.io),
                new FetchChildReportsCoroutine(reportModel, null)), e_2.G(reportModel));
    }

    @Override
    public final ReportDetailsBinding createBinding() {
        return ReportDetailsBinding.inflateReportDetails(getLayoutInflater());
    }

    @Override
    public final void showDefaultScreen() {
        Intent intent = new Intent(this, ReportActivity.class);
        // The extra carries the localised temperature-checks text, not a fixed key. finish() then
        // removes this activity, so Back does not return to it.
        intent.putExtra("intent_report_page", getString(StringResources.temperature_checks));
        startActivity(intent);
        finish();
    }
}
