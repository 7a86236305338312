/*
 * Nappy change list screen. onInitViews subscribes handlers to the view model's settings, saving,
 * items and error flows, and setupObservers starts the form-list fetch and lays out the spinners
 * and the swipeable list. Picking a room in the spinner reloads that room's nappy changes for the
 * day into items, and tapping an entry opens a delete confirmation. showDefaultScreen hands over
 * to the report screen.
 */
package au.com.dortelio.ui.nappydetails;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.v1_2;
import androidx.lifecycle.ViewModelLazy;

import au.com.dortelio.domain.model.RoomModel;
import au.com.dortelio.ui.report.reports.ReportActivity;
import au.com.dortelio.ui.view.CustomTextView;


import app.ui.binding.ReportDetailsBinding;

import app.lanreza.ConfirmDialogListener;

import injection.ActivityExtrasProducer;
import producers.ActivityProducer;
import listeners.ItemClickListener;

import app.library.listing.NappyDetailObserver;

import reflect.ReflectionFactory;

import reports.NappyDetailCollector;
import app.report.adapter.NappyDetailDataHandler;
import app.report.adapter.ReportDetailAdapter;

import app.resources2.Drawable2;
import app.resources2.StringResources;

import session.UserSession;

import app.ui.util.ThemeDefaults;
import app.ui.util.ViewUtils;

import app.sync.NappyChangesTodayLoader;
import dispatch.DispatcherHolder;
import flow.ApiCallFlow;
import results.ResultCollector;

import java.util.List;

public final class NappyDetailActivity
        extends Hilt_NappyDetailActivity<ReportDetailsBinding>
        implements ItemClickListener, v1_2.Owner {
    public NappyDetailActivity() {
        // Same ViewModelLazy arrangement as the other screens: kind 9 supplies the store, kind 8
        // the factory and extras kind 4. getViewModel resolves the value.
        final ActivityProducer producer = new ActivityProducer(this, 8);
        this.viewModel =
                new ViewModelLazy(
                        ReflectionFactory.getKotlinClass(NappyDetailViewModel.class),
                        new ActivityProducer(this, 9),
                        producer,
                        new ActivityExtrasProducer(this, 4));
    }

    public final ViewModelLazy viewModel;
    /**
     * Room list indexed like the spinner. onItemSelected casts the entry at the selected position
     * to RoomModel and never reads index 0, so this list must be set, and be as long as the
     * spinner, before any room other than the first is picked.
     */
    public List items;
    public ReportDetailAdapter adapter;

    @Override
    public final void showDefaultScreen() {
        // The page extra carries the nappy-changes string. finish removes this screen from the
        // back stack, so pressing back will not return here.
        final Intent intent = new Intent(this, ReportActivity.class);
        intent.putExtra(
                "intent_report_page",
                getString(StringResources.nappy_changes));
        startActivity(intent);
        finish();
    }

    @Override
    public final ReportDetailsBinding createBinding() {
        return ReportDetailsBinding.inflateReportDetails(getLayoutInflater());
    }

    @Override
    public final void setupToolbarButtons() {
        super.setupToolbarButtons();
        ((AppCompatImageButton) getToolbarBinding().btnLeft).setImageResource(Drawable2.ic_action_back);
        ((CustomTextView) getToolbarBinding().tvTitle).setText(StringResources.title_nappy_details);
        ((AppCompatImageButton) getToolbarBinding().btnRight).setImageResource(Drawable2.ic_action_nappy);
    }

    @Override
    public final void onItemClick(final int position, final View view, final Object item) {
        final String title = getString(StringResources.delete);
        final String message = getString(StringResources.msg_are_you_sure_want_to_delete);
        final String ok = getString(StringResources.ok);
        final String cancel = getString(StringResources.cancel);
        // Nothing is deleted here; the tapped item is handed to ConfirmDialogListener (kind 4),
        // which receives the dialog's answer.
        ViewUtils.showDialog(
                this,
                title,
                message,
                ok,
                cancel,
                new ConfirmDialogListener(this, item, 4),
                null,
                false);
    }

    /**
     * The room spinner (NappyDetailDataHandler's v1_2 kind 8): the chosen room's nappy changes of
     * the day are loaded into the list; the first entry is all rooms.
     */
    @Override
    public final void onItemSelected(int kind, AdapterView<?> parent, View view, int position, long id) {
        final NappyDetailViewModel viewModel = getViewModel();
        // Example: position 0 gives "all", and position 2 gives the roomName of items.get(2).
        final String roomName = position != 0 ? ((RoomModel) items.get(position)).roomName : "all";
        // The room load uses the session's user ID, while the form fetch in setupObservers uses
        // the parent ID. ApiCallFlow is paired with DispatcherHolder.io, and its results pass
        // through ResultCollector into mutableItems, the same flow the items handler in
        // onInitViews observes. Each selection launches a new load.
        com.google.android.gms.internal.measurement.j3_2.u(com.google.android.gms.internal.measurement.j3_2.w(
                com.google.android.gms.internal.measurement.j3_2.q(new ApiCallFlow(new NappyChangesTodayLoader(viewModel.repository.source,
                        UserSession.getCentreId(), UserSession.getUserId(), UserSession.getToken(), roomName)), DispatcherHolder.io),
                new ResultCollector(viewModel, viewModel.mutableItems)), com.bumptech.glide.e_2.G(viewModel));
    }

    @Override
    public final void setupObservers() {
        // Reads the centre, the user's ID and token from the session statics and starts the form
        // list fetch, which is collected into the view model. The job is tied to the view model's
        // scope, so it stops when the view model is cleared.
        final NappyDetailViewModel viewModel = getViewModel();
        final UserSession session = ThemeDefaults.session;
        final String centreId = UserSession.getCentreId();
        final String token = UserSession.getToken();
        final String parentId = UserSession.getParentId();
        com.google.android.gms.internal.measurement.j3_2.u(com.google.android.gms.internal.measurement.j3_2.w(viewModel.repository.fetchFormList(centreId, parentId, token, true), new NappyDetailCollector(viewModel, null)), com.bumptech.glide.e_2.G(viewModel));
        // On phones the third spinner is hidden, while on tablets it stays as laid out; the second
        // container is shown on both.
        if (!ViewUtils.isTablet((android.content.Context) this)) {
            ((Spinner) ((ReportDetailsBinding) getBinding()).spinnersBinding.thirdView).setVisibility(View.GONE);
        }
        ((LinearLayout) ((ReportDetailsBinding) getBinding()).spinnersBinding.secondObject).setVisibility(View.VISIBLE);
        ((ReportDetailsBinding) getBinding()).reportRecyclerView.setSwipeMode(1);
        ViewUtils.setupRecyclerView(this, ((ReportDetailsBinding) getBinding()).reportRecyclerView, true, false);
    }

    /**
     * Every caller goes through the same lazy, so all of them share one view model instance,
     * created on the first call.
     */
    public final NappyDetailViewModel getViewModel() {
        return (NappyDetailViewModel) viewModel.getValue();
    }

    @Override
    public final void onInitViews() {
        final NappyDetailViewModel viewModel = getViewModel();
        // settings and items both use NappyDetailDataHandler, told apart by kinds 0 and 1, while
        // saving and error use NappyDetailObserver with kinds 1 and 2. saving is observed through
        // its mutable field because the view model has no other name for it.
        com.bumptech.glide.d_2.d(viewModel.settings).observe(this, new NappyDetailDataHandler(this, 0));
        final NappyDetailViewModel viewModel2 = getViewModel();
        com.bumptech.glide.d_2.d(viewModel2.mutableSaving).observe(this, new NappyDetailObserver(this, 1));
        final NappyDetailViewModel viewModel3 = getViewModel();
        com.bumptech.glide.d_2.d(viewModel3.items).observe(this, new NappyDetailDataHandler(this, 1));
        final NappyDetailViewModel viewModel4 = getViewModel();
        com.bumptech.glide.d_2.d(viewModel4.error).observe(this, new NappyDetailObserver(this, 2));
    }

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }
}
