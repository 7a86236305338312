/*
 * Hazard list screen that runs in one of two modes chosen by the intent_check_list_certain_staff
 * extra. Normal mode shows back and add buttons. Certain-staff mode hides back, shows a note
 * button that opens the checklist and a log-out button, and skips the base back handling.
 * onInitExtras starts the load through ElteRexViewModel, setupObservers feeds its state to
 * ResultCallback, and the details and add screens are both started through one result launcher.
 */
package au.com.dortelio.ui.ralbevik.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import au.com.dortelio.domain.model.HazardModel;
import au.com.dortelio.ui.ralbevik.add.ElteRexAddActivity;
import au.com.dortelio.ui.ralbevik.details.ElteRexDetailsActivity;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper;

import app.ui.ViewProvider;

import callbacks.EventItemListener;
import app.adapter.ResultCallback;

import com.google.android.gms.internal.ads.tb1;
import com.google.android.material.divider.MaterialDividerItemDecoration;

import compat.ColorResolver;

import contracts.StartForResultContract;

import databinding.HazardLogBinding;
import databinding.ToolbarBinding;

import listeners.ItemClickListener;

import app.roster.NavigationHelper;

import app.calendar.ViewModelFactoryProvider;
import providers.ViewModelOwnerProvider;

import reflect.KotlinClasses;

import app.resources2.ColorIds;
import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;

import views.ViewFinder;

public final class ElteRexActivity extends Hilt_ElteRexActivity<HazardLogBinding> implements ItemClickListener, androidx.media3.ui.l_2.Owner {
    public static final int $stable;
    /**
     * Set from the intent in setupToolbarButtons and read by onInitViews, handleBackPress and
     * showDefaultScreen; it stays false until that method runs.
     */
    public boolean isCertainStaff;
    public final ViewModelLazy viewModel;
    /**
     * Shared by the details and add screens, so results from both arrive at the same
     * EventItemListener.
     */
    public final ActivityResultLauncher launcher;

    static {
        $stable = 0;
    }

    public ElteRexActivity() {
        ViewModelOwnerProvider factoryProducer = new ViewModelOwnerProvider(this, 26);
        viewModel = new ViewModelLazy(KotlinClasses.of(ElteRexViewModel.class), new ViewModelOwnerProvider(this, 27), factoryProducer, new ViewModelFactoryProvider(this, 13));
        StartForResultContract contract = new StartForResultContract();
        // Registered in the constructor because AndroidX requires launchers to be registered
        // before the activity is STARTED.
        launcher = registerForActivityResult(contract, new EventItemListener(13, this));
    }

    @Override
    public final void setupObservers() {
        // The state stream is observed for this activity's lifecycle, with ResultCallback
        // receiving each value.
        com.bumptech.glide.d_2.d(((ElteRexViewModel) viewModel.getValue()).state).observe(this, new ResultCallback(this));
    }

    @Override
    public final void setupToolbarButtons() {
        super.setupToolbarButtons();
        // A missing extra means normal mode.
        isCertainStaff = getIntent().getBooleanExtra("intent_check_list_certain_staff", false);
        ((AppCompatImageButton) getToolbarBinding().btnRight).setVisibility(0);
        ((CustomTextView) getToolbarBinding().txtTitle).setText(StringResources.hazard_maintain);
        AppCompatImageButton rightButton;
        int iconRes;
        if (isCertainStaff) {
            ((AppCompatImageButton) getToolbarBinding().btnLeft).setVisibility(4);
            rightButton = (AppCompatImageButton) getToolbarBinding().btnRight;
            iconRes = Drawable2.ic_action_note;
        } else {
            ((AppCompatImageButton) getToolbarBinding().btnLeft).setVisibility(0);
            ((AppCompatImageButton) getToolbarBinding().btnLeft).setImageResource(Drawable2.ic_action_back);
            rightButton = (AppCompatImageButton) getToolbarBinding().btnRight;
            iconRes = Drawable2.ic_action_add;
        }
        rightButton.setImageResource(iconRes);
    }

    @Override
    public final void onItemClick(int position, View view, Object item) {
        tb1.g("view", view);
        // A null item is ignored; any other item must be a HazardModel or the cast below throws
        // ClassCastException.
        if (item == null) {
            return;
        }
        Intent intent = new Intent(this, ElteRexDetailsActivity.class);
        intent.putExtra("intent_post_media", (HazardModel) item);
        launcher.launch(intent);
    }

    @Override
    public final void onInitViews() {
        HazardLogBinding binding = (HazardLogBinding) getBinding();
        int dividerColorRes = ColorIds.upload_edt_hint;
        int visible = 0;
        // The divider takes its orientation from this manager, so its lines match the direction
        // the list is laid out in.
        LinearLayoutManager manager = new LinearLayoutManagerWrapper(1, false);
        RecyclerView recyclerView = binding.recyclerView;
        if (recyclerView != null) {
            recyclerView.setHasFixedSize(false);
            recyclerView.setLayoutManager(manager);
            // The divider is added only for a positive colour resource id.
            if (dividerColorRes > 0) {
                MaterialDividerItemDecoration decoration = new MaterialDividerItemDecoration(this, null, manager.getOrientation());
                decoration.setDividerColor(ColorResolver.resolve(this, dividerColorRes));
                // No divider is drawn after the last row.
                decoration.setLastItemDecorated(false);
                recyclerView.addItemDecoration(decoration);
            }
        }
        HazardLogBinding refreshBinding = (HazardLogBinding) getBinding();
        EventItemListener refreshListener = new EventItemListener(4, this);
        refreshBinding.refreshLayout.setOnRefreshListener(refreshListener);
        HazardLogBinding logOutBinding = (HazardLogBinding) getBinding();
        // The log-out button is only shown in the certain-staff checklist mode
        int logOutVisibility = !this.isCertainStaff ? 8 : visible;
        // This reads isCertainStaff, so onInitViews must run after setupToolbarButtons; otherwise
        // the field is still false and the button stays GONE even in certain-staff mode.
        logOutBinding.btnLogOut.setVisibility(logOutVisibility);
        HazardLogBinding clickBinding = (HazardLogBinding) getBinding();
        androidx.media3.ui.l_2 clickListener = new androidx.media3.ui.l_2(23, this);
        // The click listener is attached in both modes, though the button is only visible in
        // certain-staff mode.
        clickBinding.btnLogOut.setOnClickListener(clickListener);
    }

    /** The log-out button's click (l_2 kind 23, the only one this screen sets): asks, then logs out. */
    @Override
    public final void onClick(int kind, View view) {
        // confirmLogout receives only this activity; the kind and view arguments are not used.
        NavigationHelper.confirmLogout(this);
    }

    @Override
    public final HazardLogBinding createBinding() {
        View view = getLayoutInflater().inflate(LayoutIds.activity_hazard_log, null, false);
        // id tracks the view being checked, so the exception names the first missing one; the
        // check order is banner ads, log-out button, list, refresh layout, toolbar.
        int id = ViewIds.fragment_banner_ads;
        if ((FragmentContainerView) ViewFinder.findChildViewById(id, view) != null) {
            id = ViewIds.hazard_log_btn_log_out;
            CustomClickTextView btnLogOut = (CustomClickTextView) ViewFinder.findChildViewById(id, view);
            if (btnLogOut != null) {
                id = ViewIds.hazard_log_recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(id, view);
                if (recyclerView != null) {
                    id = ViewIds.hazard_log_refresh;
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(id, view);
                    if (refreshLayout != null) {
                        id = ViewIds.layout_toolbar;
                        View toolbar = ViewFinder.findChildViewById(id, view);
                        if (toolbar != null) {
                            ToolbarBinding.bind(toolbar);
                            // Only the root, log-out button, list and refresh layout are kept; the
                            // banner container and toolbar binding are checked but not stored.
                            return new HazardLogBinding((LinearLayout) view, btnLogOut, recyclerView, refreshLayout);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void handleBackPress(OnBackPressedCallback callback) {
        // In certain-staff mode the base back handling is skipped entirely.
        if (isCertainStaff) {
            return;
        }
        super.handleBackPress(callback);
    }

    @Override
    public final void showDefaultScreen() {
        // The right button means "open checklist" in certain-staff mode and "add hazard"
        // otherwise, matching the icon set in setupToolbarButtons.
        if (isCertainStaff) {
            NavigationHelper.openCheckList(this, true);
            return;
        }
        Intent intent = new Intent(this, ElteRexAddActivity.class);
        launcher.launch(intent);
    }

    /**
     * Every call starts a fresh load, whatever the bundle holds, since the bundle is not read.
     */
    @Override
    public final void onInitExtras(Bundle bundle) {
        ((ElteRexViewModel) viewModel.getValue()).loadRalbeVik();
    }
}
