/*
 * Shows bottle records in a swipeable list, with a room spinner to filter them and a confirm
 * dialog before an entry is deleted. onInitExtras starts the first fetch through the view model's
 * form repository, using the session's centre, user and token. onItemSelected fetches again for
 * the chosen room through a ReportListFetcher built on the view model's session. onInitViews
 * observes the view model's detailState and deleteState with two LanreZaListObserver instances. A
 * tapped item opens a confirm dialog, and its ConfirmDialogListener holds that item.
 */
package au.com.dortelio.ui.bottlesdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.v1_2;
import androidx.lifecycle.ViewModelLazy;

import au.com.dortelio.ui.view.CustomTextView;

import app.lanreza.LanreZaListObserver;
import app.lanreza.BottleInfoCollector;
import app.sync.ReportListFetcher;
import au.com.dortelio.domain.model.RoomModel;
import dispatch.DispatcherHolder;
import flow.ApiCallFlow;
import app.lanreza.BottleStatusCollector;
import app.lanreza.ConfirmDialogListener;
import app.lanreza.DetailsAdapter;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.measurement.j3_2;

import app.resources2.Drawable2;
import app.resources2.StringResources;

import listeners.ItemClickListener;

import java.util.List;

import app.ui.util.UserSessionHolder;
import app.ui.util.ViewUtils;

import app.ui.binding.ReportDetailsBinding;


import extras.ExtrasProducer;
import producers.ViewModelProducer;
import session.UserSession;
import reflect.ReflectionFactory;
public final class LanreZaActivity extends Hilt_LanreZaActivity<ReportDetailsBinding> implements ItemClickListener, v1_2.Owner {

    public List items;
    /** The centre's rooms, as the room spinner lists them. */
    public List rooms;
    public static final int defaultPosition = 0;
    /**
     * Created on the first getValue() call and then reused; the second ViewModelProducer argument
     * supplies the store, the first-built one the factory, and ExtrasProducer the creation extras.
     */
    public final ViewModelLazy viewModel;
    public DetailsAdapter binding2;

    public LanreZaActivity() {
        ViewModelProducer factoryProducer = new ViewModelProducer(this, 14);
        this.viewModel = new ViewModelLazy(
                ReflectionFactory.getKotlinClass(LanreZaViewModel.class),
                new ViewModelProducer(this, 15),
                factoryProducer,
                new ExtrasProducer(this, 7));
    }

    @Override
    public final void onInitViews() {
        LanreZaViewModel vm = (LanreZaViewModel) viewModel.getValue();
        // The second constructor argument tells the two LanreZaListObserver instances apart, one
        // for each flow.
        d_2.d(vm.detailState).observe(this, new LanreZaListObserver(this, 0));
        d_2.d(vm.deleteState).observe(this, new LanreZaListObserver(this, 1));

    }

    @Override
    public final void setupToolbarButtons() {
        // After the base setup, the right button is hidden with INVISIBLE, which keeps its space,
        // the left button gets a back icon and the title is set.
        super.setupToolbarButtons();
        ((AppCompatImageButton) getToolbarBinding().rightButton).setVisibility(View.INVISIBLE);
        ((AppCompatImageButton) getToolbarBinding().leftButton).setImageResource(Drawable2.ic_action_back);
        ((CustomTextView) getToolbarBinding().titleText).setText(StringResources.title_bottle_details);

    }

    @Override
    public final void setupObservers() {

        // On phones the third spinner is removed from the layout; on tablets its visibility is
        // left as it is.
        if (!ViewUtils.isTablet(this))
            ((Spinner) ((ReportDetailsBinding) getBinding()).spinnersBinding.thirdView)
                    .setVisibility(View.GONE);
        ((LinearLayout) ((ReportDetailsBinding) getBinding()).spinnersBinding.secondObject)
                .setVisibility(View.VISIBLE);
        ((ReportDetailsBinding) getBinding()).reportRecyclerView.setSwipeMode(1);
        ViewUtils.setupRecyclerView(this,
                ((ReportDetailsBinding) getBinding()).reportRecyclerView,
                true, false);
    }

    @Override
    public final ReportDetailsBinding createBinding() {
        return ReportDetailsBinding.inflateReportDetails(getLayoutInflater());
    }

    @Override
    public final void onInitExtras(Bundle savedInstanceState) {
        LanreZaViewModel vm = (LanreZaViewModel) viewModel.getValue();
        UserSession session = UserSessionHolder.session;
        String token = UserSession.getToken();
        String userId = UserSession.getUserId();
        String centreId = UserSession.getCentreId();
        // The centre, user and token are read from UserSession on every call and passed in that
        // order, followed by true.
        j3_2.u(j3_2.w(vm.repository
                .fetchFormList(centreId, userId, token, true), new BottleStatusCollector(vm, null)), e_2.G(vm));
    }

    /**
     * The room spinner (LanreZaListObserver's v1_2 kind 2): the chosen room's bottles of the day
     * are loaded into the list; the first entry is all rooms.
     */
    @Override
    public final void onItemSelected(int kind, AdapterView<?> parent, View view, int position, long id) {
        LanreZaViewModel vm = (LanreZaViewModel) viewModel.getValue();
        // Position 0 never indexes rooms and always sends "all". Any other position reads rooms at
        // that index, so rooms must be set and hold at least position + 1 entries; for example,
        // position 2 reads rooms.get(2). kind is never checked, so every spinner that reports here
        // triggers this fetch.
        String roomId = position != 0 ? ((RoomModel) rooms.get(position)).id : "all";
        // Each selection builds a new ReportListFetcher from the view model's session and the
        // centre, user and token current at the time of selection.
        j3_2.u(j3_2.w(j3_2.q(new ApiCallFlow(new ReportListFetcher(vm.session, UserSession.getCentreId(), UserSession.getUserId(),
                UserSession.getToken(), roomId)), DispatcherHolder.io), new BottleInfoCollector(vm)), e_2.G(vm));
    }

    @Override
    public final void onItemClick(int position, View view, Object item) {
        tb1.g("view", view);
        // Nothing is deleted here: the four localized strings fill the dialog, and the dialog's
        // outcome goes to ConfirmDialogListener, which holds the tapped item and this activity.
        // position is ignored.
        String string = getString(StringResources.delete);
        tb1.f("getString(...)", string);
        String string2 = getString(StringResources.msg_are_you_sure_want_to_delete);
        tb1.f("getString(...)", string2);
        String string3 = getString(StringResources.ok);
        tb1.f("getString(...)", string3);
        String string4 = getString(StringResources.cancel);
        tb1.f("getString(...)", string4);
        ViewUtils.showDialog(this, string, string2, string3, string4,
                new ConfirmDialogListener(0, item, this), null, false);

    }
}
