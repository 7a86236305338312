/*
 * Shows users for a report screen, narrowed by a room spinner and deduplicated by user id, and
 * sends a report for a user when a list item is clicked. The view model is built on the first
 * getValue call through ViewModelLazy, and initListeners ties its events and state to two
 * ReportDataObserver variants. initUi creates the adapter, passes the report items to
 * populateRooms and calls loadReport. After that, filterUsers rebuilds the adapter's items on
 * refresh and visibility changes, so it depends on initUi having run first.
 */
package app.calvotor;

import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import au.com.dortelio.domain.model.RoomModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.report.reports.ReportActivity;
import au.com.dortelio.ui.report.calvotor.CalvoTorViewModel;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.measurement.j3_2;

import app.publicmode.FragmentHolder;

import dispatch.DispatcherHolder;
import delegates.ViewModelDelegates;

import flow.ApiCallFlow;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.Lazy;
import listeners.ItemClickListener;

import app.listing.ViewModelCreationExtrasLambda;
import app.listing.ViewModelFactoryLambda;
import app.listing.ViewModelStoreSupplier;

import app.dailyinfo.StoreProvider;

import reflect.ReflectionFactory;

import app.sync.RoomRepository;
import app.sync.CalvoTorReporter;

import session.UserSession;

import app.ui.util.ThemeDefaults;

public final class CalvoTorFragment extends HiltInjectedFragment
        implements ItemClickListener {

    public List<UserModel> users;
    /**
     * Null until initUi assigns it, so calling filterUsers before then throws a
     * NullPointerException.
     */
    public SleepReportAdapter adapter;
    public final ViewModelLazy viewModel;

    public CalvoTorFragment() {
        // The same storeLazy feeds the store supplier, the creation-extras lambda and the factory
        // lambda below, so all three draw on one provider.
        Lazy storeLazy = in0.Z(new StoreProvider(new FragmentHolder(8, this), 3));
        viewModel = ViewModelDelegates.createViewModelLazy(this,
                ReflectionFactory.getKotlinClass(CalvoTorViewModel.class),
                new ViewModelStoreSupplier(storeLazy, 2),
                new ViewModelCreationExtrasLambda(storeLazy, 2),
                new ViewModelFactoryLambda(this, storeLazy, 2));
    }

    @Override
    public void onItemClick(int n, View view, Object o) {
        // A null item is ignored; any other object must be a UserModel, or the cast below throws.
        if (o == null) return;

        CalvoTorViewModel calvoTorViewModel = (CalvoTorViewModel) viewModel.getValue();
        UserModel model = (UserModel) o;
        String time = getTvNappy().getText().toString();
        UserSession session = ThemeDefaults.session;
        String centreId = UserSession.getCentreId();
        String userId = UserSession.getUserId();
        String token = UserSession.getToken();
        String centreName = UserSession.getCentreName();
        String username = session.getUsername();
        RoomRepository repository = calvoTorViewModel.userRepository;
        CalvoTorReporter reporter = new CalvoTorReporter(repository, centreId, userId, token, centreName,
                username, model, time, null);
        // The report call runs on the IO dispatcher, its result goes to CalvoTorFlowCollector,
        // and collection is tied to the view model's scope, so it outlives a closed fragment but
        // not a cleared view model.
        j3_2.u(j3_2.w(j3_2.q(new ApiCallFlow(reporter), DispatcherHolder.io),
                new CalvoTorFlowCollector(calvoTorViewModel)), e_2.G(calvoTorViewModel));
    }

    @Override
    public void onVisibilityChanged(boolean bl) {
        filterUsers();
    }

    @Override
    public void onBackVisibilityChanged(boolean bl) {
        filterUsers();
    }

    @Override
    public void onRefresh() {
        filterUsers();
        ((CalvoTorViewModel) viewModel.getValue()).loadReport();
    }

    @Override
    public void initListeners() {
        ViewModelLazy viewModelLazy = viewModel;

        d_2.d(((CalvoTorViewModel) viewModelLazy.getValue()).events)
                .observe(this, new ReportDataObserver(this, 0));

        d_2.d(((CalvoTorViewModel) viewModelLazy.getValue()).state)
                .observe(this, new ReportDataObserver(this, 1));
    }

    @Override
    public void initUi() {
        getRefreshLayout().setEnabled(true);

        // The adapter receives the same tvNappy view that onItemClick later reads the report time
        // from.
        adapter = new SleepReportAdapter(requireBaseActivity(), this, getTvNappy());
        getRecyclerView().setAdapter(adapter);

        llFilter.setVisibility(0);
        getRefreshLayout().setOnRefreshListener(this);

        // The hosting activity must be a ReportActivity or this cast throws; its reportItems go to
        // populateRooms together with -1.
        populateRooms(-1, ((ReportActivity) requireActivity()).reportItems);

        ((CalvoTorViewModel) viewModel.getValue()).loadReport();
    }

    /**
     * Rebuilds the adapter's items from users using the selected room, then refreshes the
     * adapter.
     */
    public void filterUsers() {
        // Position 0, or -1 when nothing is selected, maps to the room id all. Any other position
        // indexes getRooms() directly, so the spinner entries and the room list must line up index
        // for index; for example, position 2 uses getRooms().get(2).id.
        int n = getSpnRoom().getSelectedItemPosition();
        String roomId = n <= 0 || !hasRooms()
                ? "all"
                : ((RoomModel) getRooms().get(n)).id;

        // Filtering runs before deduplication, so when one id appears under several rooms, the
        // room view keeps that room's entry instead of losing it to an earlier entry from another
        // room.
        List<UserModel> filteredList = tb1.a(roomId, "all")
                ? distinctList(users)
                : distinctList(filterByRoomId(users, roomId));

        adapter.setItems(filteredList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Keeps the first user for each id, in list order
     */
    private List<UserModel> distinctList(List<UserModel> userList) {
        if (userList == null) return null;
        HashSet<Object> seen = new HashSet<>();
        List<UserModel> list = new ArrayList<>();
        for (UserModel user : userList) {
            // Ids a, b, a give back the first two users in that order; a null list returns null
            // and an empty list returns an empty list.
            if (seen.add(user.id)) {
                list.add(user);
            }
        }
        return list;
    }

    /**
     * Filters the user list based on room ID
     */
    private List<UserModel> filterByRoomId(List<UserModel> userList, String roomId) {
        if (userList == null) return null;
        List<UserModel> list = new ArrayList<>();
        for (UserModel user : userList) {
            // Keeps the users whose roomId passes tb1.a against roomId, in their original order; a
            // null list returns null.
            if (tb1.a(user.roomId, roomId)) {
                list.add(user);
            }
        }
        return list;
    }
}
