/*
 * Shows sleep check details in a list with spinners, backed by a CalvoTorDetailsViewModel obtained
 * lazily. onInitViews subscribes to the view model's loading and error states. setupObservers
 * adjusts the spinners and starts the form-list load, and each room selection starts a load for
 * that room. Results flow back into the view model through collector objects. Clicking an item
 * asks for delete confirmation, and showDefaultScreen moves to the report screen.
 */
package au.com.dortelio.ui.sleepcheckdetails;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.v1_2;
import androidx.lifecycle.ViewModelLazy;

import app.lanreza.ConfirmDialogListener;
import app.report.adapter.ReportDetailAdapter;
import app.resources2.Drawable2;
import app.resources2.StringResources;
import app.calvotor.details.CalvoTorDetailsObserver;
import app.calvotor.details.CalvoTorGroupCollector;
import app.calvotor.details.CalvoTorItemCollector;
import app.ui.binding.ReportDetailsBinding;
import session.UserSession;
import app.ui.util.ThemeDefaults;
import app.ui.util.ViewUtils;
import producers.ActivityProducer;
import producer.ChecklistFragment;

import au.com.dortelio.domain.model.RoomModel;
import au.com.dortelio.ui.report.reports.ReportActivity;
import au.com.dortelio.ui.view.CustomTextView;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.measurement.j3_2;

import listeners.ItemClickListener;

import java.util.List;

import reflect.ReflectionFactory;

public final class CalvoTorDetailsActivity
    extends Hilt_CalvoTorDetailsActivity<ReportDetailsBinding> implements ItemClickListener, v1_2.Owner {

    public ReportDetailAdapter adapter;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Indexed by room spinner position and cast to RoomModel, so it must be filled in spinner
     * order before any entry other than the first is chosen. Slot 0 is never read.
     */
    public List sleepChecks;

    public final ViewModelLazy viewModel;

    /**
     * ViewModelLazy takes the view-model class, then the store, factory and extras producers. The
     * view model is created on the first getValue call and kept in the supplied store, so every
     * method here works with the same instance.
     */
    public CalvoTorDetailsActivity() {
        ActivityProducer factoryProducer = new ActivityProducer(this, 6);
        viewModel =
            new ViewModelLazy(ReflectionFactory.getOrCreateKotlinClass(CalvoTorDetailsViewModel.class),
                new ActivityProducer(this, 7),
                factoryProducer, new ChecklistFragment(this, 3));
    }

    @Override
    public final ReportDetailsBinding createBinding() {
        return ReportDetailsBinding.inflateReportDetails(getLayoutInflater());
    }

    @Override
    public final void onInitViews() {
        d_2.d(((CalvoTorDetailsViewModel) viewModel.getValue()).loadingState)
            .observe(this, new CalvoTorDetailsObserver(this, 0));

        d_2.d(((CalvoTorDetailsViewModel) viewModel.getValue()).errorState)
            .observe(this, new CalvoTorDetailsObserver(this, 1));
    }

    @Override
    public final void setupToolbarButtons() {
        // The base setup runs first, so the icons and title set below replace whatever it applied.
        super.setupToolbarButtons();
        ((AppCompatImageButton) getToolbarBinding().actionButton).setImageResource(Drawable2.ic_action_clock);
        ((AppCompatImageButton) getToolbarBinding().backButton).setImageResource(Drawable2.ic_action_back);
        ((CustomTextView) getToolbarBinding().titleView).setText(StringResources.title_sleep_check_details);
    }

    @Override
    public final void onItemClick(int position, View view, Object object) {
        tb1.g("view", view);
        // Nothing is deleted here. The clicked object goes to ConfirmDialogListener, which
        // receives the dialog result, and position is not used.
        ViewUtils.showDialog(this
            , getString(StringResources.delete)
            , getString(StringResources.msg_are_you_sure_want_to_delete)
            , getString(StringResources.ok)
            , getString(StringResources.cancel)
            , new ConfirmDialogListener(this, object, 9)
            , null, false);
    }

    @Override
    public final void setupObservers() {
        // On phones the third spinner is hidden (8 is View.GONE), while the container in
        // secondObject is always shown (0 is View.VISIBLE).
        if (!ViewUtils.isTablet(this)) {
            ((Spinner) ((ReportDetailsBinding) getBinding()).spinnersBinding.thirdView).setVisibility(8);
        }

        ((LinearLayout) ((ReportDetailsBinding) getBinding()).spinnersBinding.secondObject).setVisibility(0);
        ViewUtils.setupRecyclerView(this, ((ReportDetailsBinding) getBinding()).reportRecyclerView,
            true, false);

        CalvoTorDetailsViewModel vm = (CalvoTorDetailsViewModel) viewModel.getValue();
        UserSession session = ThemeDefaults.DEFAULT_STYLE;
        // Session values are read at this moment, so the form list is for whichever user and
        // centre are signed in when the screen is set up.
        String userId = UserSession.getUserId();
        String centreId = UserSession.getCentreId();
        String token = UserSession.getToken();

        // Loads the form list for the signed-in user's centre, user and token. The collector feeds
        // the view model, and the collection is tied to the view model's scope, so it outlives a
        // rotation of this activity.
        j3_2.u(
            j3_2.w(
                vm.preferences.fetchFormList(centreId,
                    userId,
                    token,
                    true),
                new CalvoTorGroupCollector(vm, null)),
            e_2.G(vm));
    }


    /**
     * The room spinner (CalvoTorDetailsObserver's v1_2 kind 14): the chosen room's sleep checks
     * are loaded into the list; the first entry is all rooms.
     */
    @Override
    public final void onItemSelected(int kind, AdapterView<?> parent, View view, int position, long id) {
        CalvoTorDetailsViewModel vm = (CalvoTorDetailsViewModel) viewModel.getValue();
        // Position 0 sends the literal "all" without reading sleepChecks; any other position must
        // be a valid index into it.
        String roomId = position != 0 ? ((RoomModel) sleepChecks.get(position)).id : "all";
        j3_2.u(j3_2.w(vm.sessionStore.loadStaff(UserSession.getCentreId(), UserSession.getUserId(), UserSession.getToken(), roomId),
            new CalvoTorItemCollector(vm)), e_2.G(vm));
    }

    @Override
    public final void showDefaultScreen() {
        // The page extra carries the localized sleep-check label, and finish() removes this screen
        // so Back does not return to it.
        Intent intent = new Intent(this, ReportActivity.class);
        intent.putExtra("intent_report_page",
            getString(StringResources.sleep_check));
        startActivity(intent);
        finish();
    }
}
