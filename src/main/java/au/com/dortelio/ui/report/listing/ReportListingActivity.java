/*
 * Drives the report listing screen, a drawer layout around a content container. Setup runs in this
 * order: binding creation checks that four required views exist. onInitExtras sends parents and
 * users with no stored type to the main screen, and otherwise starts the listing fetch when no
 * bundle is given. onInitViews observes the view model's event flow. onSetupComplete toggles the
 * drawer, and back presses go to the main screen instead when redirectToLogin is set.
 */
package au.com.dortelio.ui.report.listing;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelLazy;

import app.ui.ViewProvider;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.material.navigation.NavigationView;

import app.ui.util.ViewUtils;
import app.ui.util.ThemeDefaults;

import app.sync.UserRequests;

import databinding.ReportListingBinding;
import databinding.ToolbarBinding;

import extras.ExtrasProducer;
import app.listing.ListingRefreshCollector;

import app.roster.NavigationHelper;

import app.observer.ScreenObserver;

import producers.ViewModelProducer;

import reflect.ReflectionFactory;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import session.UserSession;

import text.StringUtils;

import views.ViewFinder;

public final class ReportListingActivity extends Hilt_ReportListingActivity<ReportListingBinding> {

    /**
     * Defaults to false and is read only in handleBackPress here.
     */
    public boolean redirectToLogin;
    public final ViewModelLazy viewModel;


    public ReportListingActivity() {
        // The producer built with 24 is passed as the factory producer. The producer built with 25
        // and the ExtrasProducer are the other two ViewModelLazy arguments, so the model is
        // created on first getValue.
        ViewModelProducer factoryProducer = new ViewModelProducer(this, 24);
        this.viewModel = new ViewModelLazy(ReflectionFactory.kotlinClass(ListingViewModel.class),
                                               new ViewModelProducer(this, 25), factoryProducer, new ExtrasProducer(this, 27));
    }

    @Override
    public final ReportListingBinding createBinding() {
        View inflate = getLayoutInflater().inflate(
            LayoutIds.activity_report_listing,
            null, false);
        // id always holds the last resource looked up, so when a check fails the exception names
        // the view that was missing.
        int id = ViewIds.activity_container;
        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(id, inflate);
        if (frameLayout != null) {
            // The root itself is the drawer layout and is passed twice to the binding, once as
            // root and once as the drawer.
            DrawerLayout drawerLayout = (DrawerLayout) inflate;
            id = ViewIds.layout_toolbar;
            View toolbar = ViewFinder.findChildViewById(id, inflate);
            if (toolbar != null) {
                // The toolbar is only checked and bound here. The binding keeps no reference to
                // it.
                ToolbarBinding.bind(toolbar);
                id = ViewIds.menu_container;
                FrameLayout menuContainer = (FrameLayout) ViewFinder.findChildViewById(id, inflate);
                if (menuContainer != null) {
                    id = ViewIds.navigation_view;
                    // The navigation view must exist, but it is not stored in the binding.
                    if ((NavigationView) ViewFinder.findChildViewById(id, inflate) != null) {
                        return new ReportListingBinding(drawerLayout, frameLayout, drawerLayout, menuContainer);
                    }
                }
            }
        }
        // Example: if menu_container is missing, id was set to ViewIds.menu_container just before,
        // so the message ends with that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(
            inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void handleBackPress(OnBackPressedCallback callback) {
        // When set, back goes to the main screen and the normal back handling is skipped.
        if (this.redirectToLogin) {
            NavigationHelper.openMainWithDefaults(this, false, 0, null, 30);
            return;
        }
        super.handleBackPress(callback);
    }

    @Override
    public final void onInitExtras(Bundle bundle) {
        SharedPreferences preferences = ViewUtils.prefs;
        String user_type = "";
        // A missing preferences object or a missing key both end up as the empty user type.
        String string = preferences != null ? preferences.getString("pref_user_type", "") : null;
        if (string != null) {
            user_type = string;
        }
        // Parents and unknown users go back to the main screen
        if (user_type.length() == 0 || StringUtils.textMatches(user_type, "parent", true)) {
            NavigationHelper.openMainWithDefaults(this, false, 0, null, 30);
            return;
        }

        // Only a null bundle triggers the fetch, so a call that receives a bundle does not
        // refetch.
        if (bundle == null) {
            ListingViewModel avm = (ListingViewModel) this.viewModel.getValue();
            UserSession session = ThemeDefaults.session;
            // The centre id is what fetchByToken receives, despite the variable's name.
            String nappyToken = UserSession.getCentreId();
            // The fetch result goes with a ListingRefreshCollector for this model into j3_2.w, and
            // that goes with e_2.G(avm) into j3_2.u.
            j3_2.u(j3_2.w(UserRequests.fetchByToken(avm.listingRepository, nappyToken), new ListingRefreshCollector(avm, null)), e_2.G(avm));
        }
    }

    @Override
    public final void onInitViews() {
        // d_2.d is applied to the event flow and the result observed with a ScreenObserver tied to
        // this activity's lifecycle.
        d_2.d(((ListingViewModel) this.viewModel.getValue()).eventTriggerFlow).observe(this, new ScreenObserver(this));
    }

    // Closes the side drawer when it is open, otherwise opens it
    @Override
    public final void onSetupComplete() {
        // 8388611 is the gravity constant of the start edge, where the drawer is.
        if (((ReportListingBinding) getBinding()).drawerLayout.isDrawerOpen(8388611)) {
            ((ReportListingBinding) getBinding()).drawerLayout.closeDrawers();
            return;
        }
        ((ReportListingBinding) getBinding()).drawerLayout.openDrawer(8388611);
    }

}
