/*
 * A report screen for bottle entries backed by a lazily created BottlesViewModel. initListeners
 * subscribes BottlesObserver to two view model flows: the UI-state flow rebuilds the list adapter,
 * and the refresh-trigger flow reports a finished submission. A visibility change reloads the list
 * for the room chosen in the room spinner. A title change uploads every checked row together with
 * the amount typed in the nappy field. The adapter field is shared with BottlesObserver, which
 * replaces it on each list emission.
 */
package app.bottles;

import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import au.com.dortelio.domain.model.RoomModel;
import au.com.dortelio.ui.report.bottles.BottlesViewModel;
import au.com.dortelio.ui.report.reports.ReportActivity;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.measurement.j3_2;

import app.calendar.ViewModelCreationFactory;
import app.calendar.ViewModelFactoryProvider;
import app.calendar.ViewModelStoreOwnerProvider;
import preferences.FragmentProvider;
import app.publicmode.FragmentHolder;

import dispatch.DispatcherHolder;
import flow.ApiCallFlow;

import delegates.ViewModelDelegates;

import listeners.ItemClickListener;

import kotlin.Lazy;

import app.sync.BottleReportUploadJob;
import app.sync.ChatRepository;

import session.UserSession;

import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;

public final class BottlesFragment extends HiltBaseFragment implements ItemClickListener {
    /**
     * Stays null until BottlesObserver handles the first list emission, so code reading it before
     * then must check for null.
     */
    public ReportListAdapter adapter;

    public final ViewModelLazy viewModel;

    public BottlesFragment() {
        FragmentHolder holder = new FragmentHolder(4, this);

        final Lazy lazySuppl = in0.Z(new FragmentProvider(holder, 29));

        // Nothing is created here; the view model is built on the first getValue(). The store
        // owner, factory and creation providers all share the same lazy supplier, so they resolve
        // against one owner.
        viewModel = ViewModelDelegates.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(BottlesViewModel.class),
                new ViewModelStoreOwnerProvider(lazySuppl, 28),
                new ViewModelFactoryProvider(lazySuppl, 28),
                new ViewModelCreationFactory(this, lazySuppl, 28));
    }

    @Override
    public final void onItemClick(final int position, final View view, final Object item) {
        tb1.g("view", view);
    }

    /**
     * The flag is ignored; any change reloads the list, and the false passed on is ignored by
     * onVisibilityChanged as well.
     */
    @Override
    public final void onBackVisibilityChanged(boolean isBackVisible) {
        onVisibilityChanged(false);
    }

    @Override
    public final void initListeners() {
        final BottlesViewModel _viewModel = (BottlesViewModel) viewModel.getValue();
        // Type 0 handles UI-state emissions by rebuilding the adapter, and type 1 handles
        // refresh-trigger emissions as a submission result.
        com.bumptech.glide.d_2.d(_viewModel.uiStateFlow)
                .observe(this, new BottlesObserver(this, 0));
        com.bumptech.glide.d_2.d(_viewModel.refreshTriggerFlow)
                .observe(this, new BottlesObserver(this, 1));
    }

    @Override
    public final void initUi() {
        this.getRefreshLayout().setOnRefreshListener(this);
        this.getLlNappyTime().setVisibility(View.VISIBLE);
        this.populateRooms(-1, ((ReportActivity) this.getBaseActivity()).reportItems);
    }

    @Override
    public final void onTitleChanged(final String title) {
        // Nothing is uploaded when no adapter exists yet or when no row is checked, where
        // "checked" means isExpanded is set on the ReportModel.
        if (adapter != null && !adapter.getCheckedReports().isEmpty()) {
            final BottlesViewModel _viewModel = (BottlesViewModel) viewModel.getValue();
            final ArrayList selectedReports = adapter.getCheckedReports();
            // Trimmed, and may be empty; it is sent as typed, with no parsing or range check here.
            final String amount = this.getTvNappy().getText().toString().trim();
            final String userId = UserSession.getUserId();
            final ChatRepository repository = _viewModel.bottleRepository;
            final BottleReportUploadJob job = new BottleReportUploadJob(repository, userId, selectedReports, amount, null);
            // The upload job is wrapped in an ApiCallFlow and combined with the IO dispatcher and
            // a BottlesHistoryCollector bound to this view model, using the same chaining as the
            // room reload below.
            j3_2.u(j3_2.w(j3_2.q(new ApiCallFlow(job), DispatcherHolder.io), new BottlesHistoryCollector(_viewModel)),
                    com.bumptech.glide.e_2.G(_viewModel));
        }
    }

    @Override
    public final void onVisibilityChanged(boolean isVisible) {
        // Stops the pull-to-refresh indicator first, because every refresh path ends up here.
        this.getRefreshLayout().setRefreshing(false);
        final int spnRoomCondition = this.getSpnRoom().getSelectedItemPosition();
        // Position 0, or an empty room list, means every room ("all"). Otherwise the spinner
        // position indexes getRooms() directly, so position 2 sends getRooms().get(2).id.
        final String roomId = spnRoomCondition != 0 && this.hasRooms() ? ((RoomModel) this.getRooms().get(spnRoomCondition)).id : "all";

        BottlesViewModel _viewModel = (BottlesViewModel) viewModel.getValue();
        final String centreId = UserSession.getCentreId();
        final String userId = UserSession.getUserId();
        final String token = UserSession.getToken();
        // Session values are read fresh on each reload. Results of the room join go to
        // BottlesCollector, which is bound to the same view model.
        j3_2.u(j3_2.w(_viewModel.infoRepository.joinRoom(centreId, userId, token, roomId, false),
                new BottlesCollector(_viewModel)), com.bumptech.glide.e_2.G(_viewModel));
    }
}
