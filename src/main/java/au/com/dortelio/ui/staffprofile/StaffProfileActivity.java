/*
 * Shows staff profiles. setupObservers picks one of two paths from the launching intent. If it
 * carries a UserModel, that single staff member opens straight away in a StaffWindowFragment
 * dialog. Otherwise the list gets a vertical layout manager and the view model's CentreRequests
 * loads the centre, using the user id, centre id and token read from UserSession. onInitViews ties
 * uiState to a ScreenObserver, and tapping a list item opens the same dialog over userList.
 */
package au.com.dortelio.ui.staffprofile;

import session.UserSession;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.measurement.j3_2;

import compat.IntentExtrasCompat;

import app.ui.binding.RecyclerListBinding2;
import databinding.ToolbarBinding;

import java.util.ArrayList;
import java.util.List;

import listeners.ItemClickListener;

import app.observer.ScreenObserver;

import producers.ActivityFactory;
import producers.ActivityStore;

import reflect.ReflectionFactory;

import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;

import session.SessionHolder;

import app.staff.StaffProfileCollector;
import app.staff.StaffWindowFragment;

import app.ui.ViewProvider;

import views.ViewFinder;

public final class StaffProfileActivity extends Hilt_StaffProfileActivity<RecyclerListBinding2> implements ItemClickListener {
    /**
     * In this file userList is assigned only in the single-staff branch of setupObservers.
     * onItemClick hands whatever it holds to the dialog.
     */
    public List userList;
    public final ViewModelLazy viewModel;

    public StaffProfileActivity() {
        ActivityFactory factoryProducer = new ActivityFactory(this, 26);
        // Following androidx ViewModelLazy's parameter order, the arguments are the view-model
        // class, store producer, factory producer and extras producer. The instance is created on
        // the first getValue() and reused after that.
        this.viewModel = new ViewModelLazy(ReflectionFactory.getKotlinClass(StaffProfileViewModel.class),
                new ActivityFactory(this, 27), factoryProducer, new ActivityStore(this, 13));
    }

    @Override
    public final RecyclerListBinding2 createBinding() {
        // The view is inflated without a parent and without attaching, so the caller decides where
        // the root goes.
        View inflate = getLayoutInflater().inflate(LayoutIds.activity_staff_profile, null, false);
        int id = ViewIds.fragment_banner_ads;
        // The id variable always holds the last id looked up, so the exception below names the
        // first required view that was missing. For example, if the banner container exists but
        // the toolbar does not, the message names layout_toolbar.
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewFinder.findChildView(id, inflate);
        if (fragmentContainerView != null) {
            id = ViewIds.layout_toolbar;
            View findViewById = ViewFinder.findChildView(id, inflate);
            if (findViewById != null) {
                // bind runs only as part of the required-view checks; its result is not kept.
                ToolbarBinding.bind(findViewById);
                id = ViewIds.staff_profile_recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(id, inflate);
                if (recyclerView != null) {
                    // The layout's root must be a LinearLayout, or this cast throws
                    // ClassCastException.
                    return new RecyclerListBinding2((LinearLayout) inflate, recyclerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " +
                inflate.getResources().getResourceName(id));
    }

    @Override
    public final void onInitViews() {
        // getValue() here creates the view model if it does not exist yet. uiState is observed
        // with this activity as the lifecycle owner.
        com.bumptech.glide.d_2.d(((StaffProfileViewModel) this.viewModel.getValue()).uiState)
                .e(this, new ScreenObserver(this));
    }

    @Override
    public final void setupToolbarButtons() {
        super.setupToolbarButtons();
        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) getToolbarBinding().rightButton;
        // 4 is View.INVISIBLE: the right button keeps its space in the toolbar but is hidden and
        // cannot be tapped.
        appCompatImageButton.setVisibility(4);
        ((CustomTextView) getToolbarBinding().titleText).setText(StringResources.staff_profile);
        ((AppCompatImageButton) getToolbarBinding().leftButton).setImageResource(Drawable2.ic_action_back);
    }

    @Override
    public final void onItemClick(int i, View view, Object obj) {
        tb1.g("view", view);
        // The dialog receives the click's int, the current userList and true, which is the
        // opposite of the false passed in the single-staff path. It is shown with an empty tag.
        StaffWindowFragment newInstance = StaffWindowFragment.newInstance(i, userList, true);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        tb1.f("getSupportFragmentManager(...)", supportFragmentManager);
        newInstance.show(supportFragmentManager, "");
    }

    @Override
    public final void setupObservers() {
        Intent intent = getIntent();
        tb1.f("getIntent(...)", intent);
        // This extra, read under this exact key, decides the path: present means single-staff
        // mode, absent means full-list mode.
        UserModel userModel = (UserModel) IntentExtrasCompat.getParcelableExtra(intent, "intent_check_list_certain_staff", UserModel.class);
        if (userModel != null) {
            ArrayList<UserModel> arrayList = new ArrayList<>();
            // A fresh one-element list replaces userList, so the dialog below opens at index 0 on
            // that staff member.
            userList = arrayList;
            arrayList.add(userModel);
            int i = StaffWindowFragment.DEFAULT_FLAG;
            StaffWindowFragment newInstance = StaffWindowFragment.newInstance(0, userList, false);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            tb1.f("getSupportFragmentManager(...)", supportFragmentManager);
            newInstance.show(supportFragmentManager, "");
            // The early return skips the layout manager and the centre load, so the recycler stays
            // empty in single-staff mode.
            return;
        }
        // The layout manager is set before loading starts, so the RecyclerView can lay out rows as
        // soon as data reaches it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        ((RecyclerListBinding2) getBinding()).list.setLayoutManager(linearLayoutManager);
        StaffProfileViewModel staffProfileViewModel = (StaffProfileViewModel) viewModel.getValue();
        UserSession session = SessionHolder.current;
        // Session values are read at call time through static getters; the session local above is
        // never consulted.
        String userId = UserSession.getUserId();
        String centreId = UserSession.getCentreId();
        String token = UserSession.getToken();

        // Argument order is centre id, then user id, then token. The chain's last argument is
        // derived from the view model.
        j3_2.u(j3_2.w(staffProfileViewModel.repository.loadCentre(centreId, userId, token),
                new StaffProfileCollector(staffProfileViewModel, null)),
                com.bumptech.glide.e_2.G(staffProfileViewModel));
    }
}
