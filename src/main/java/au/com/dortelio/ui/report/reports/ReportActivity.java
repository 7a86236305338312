/*
 * Hosts the report pages in a fragment container and routes the toolbar's report action.
 * setupObservers sends parents and users with no stored type to the main screen. Otherwise, on
 * Android 13 and later it requests the notification permission if it is not held, wires the back
 * button, and fetches the form list for the current session. onInitViews observes the view model's
 * state with a ScreenObserver. showDefaultScreen opens the detail activity matching the fragment
 * currently shown.
 */
package au.com.dortelio.ui.report.reports;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;

import au.com.dortelio.ui.nappydetails.NappyDetailActivity;
import au.com.dortelio.ui.sleepcheckdetails.CalvoTorDetailsActivity;
import au.com.dortelio.ui.sunscreendetail.SunscreenDetailActivity;
import au.com.dortelio.ui.temperaturedetails.TemperatureDetailActivity;

import app.ui.base.BaseBindingFragment;

import app.ui.ViewProvider;

import callbacks.ResultCallbacks;
import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.measurement.j3_2;

import app.ui.util.ViewUtils;
import app.ui.util.ThemeDefaults;

import compat.ColorHolder;

import permissions.PermissionContract;
import app.ui.binding.FrameBinding2;
import databinding.ToolbarBinding;

import extras.ExtrasProducer;
import java.util.List;

import menu.ClickHandler;

import app.report.nappy.NappyChangesFragment;

import app.roster.NavigationHelper;

import app.observer.ScreenObserver;

import producers.ViewModelProducer;

import reflect.ReflectionFactory;

import app.report.collect.ReportsCollector;

import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import session.UserSession;

import app.calvotor.CalvoTorFragment;

import app.report.SunscreenFragment;

import app.report.ui2.TemperatureCheckFragment;

import text.StringUtils;

import views.ViewFinder;

public final class ReportActivity extends Hilt_ReportActivity<FrameBinding2> {
    public static final int DEFAULT_POSITION = 0;
    public final ViewModelLazy viewModel;
    public List reportItems;
    /**
     * Registered in the constructor because AndroidX requires registerForActivityResult before the
     * activity is started. Launching happens later, in setupObservers.
     */
    public final ActivityResultLauncher<String> permissionLauncher;

    public ReportActivity() {
        // The factory producer uses 26, the other producer 27 and the ExtrasProducer 28. The model
        // itself is built on the first getValue call.
        ViewModelProducer factoryProducer = new ViewModelProducer(this, 26);
        this.viewModel = new ViewModelLazy(ReflectionFactory.kotlinClass(ReportsViewModel.class),
           new ViewModelProducer(this, 27), factoryProducer, new ExtrasProducer(this, 28));
        PermissionContract permissionContract = new PermissionContract(1);
        permissionLauncher = registerForActivityResult(permissionContract, new ResultCallbacks(25));
    }

    @Override
    public final FrameBinding2 createBinding() {
        // The root is expected to be a RelativeLayout, and it is cast to one when the binding is
        // built.
        View inflate = getLayoutInflater().inflate(LayoutIds.activity_report, null, false);
        int id = ViewIds.activity_container;
        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(id, inflate);
        if (frameLayout != null) {
            // The banner container must exist, but it is not kept in the binding.
            id = ViewIds.fragment_banner_ads;
            if ((FragmentContainerView) ViewFinder.findChildViewById(id, inflate) != null) {
                id = ViewIds.layout_toolbar;
                View toolbar = ViewFinder.findChildViewById(id, inflate);
                if (toolbar != null) {
                    ToolbarBinding.bind(toolbar);
                    // Only the root and the content frame are stored. The final 1 is passed to
                    // FrameBinding2 as given.
                    return new FrameBinding2((RelativeLayout) inflate, frameLayout, 1);
                }
            }
        }
        // id names the view that failed the last check. For example, a missing toolbar reports
        // ViewIds.layout_toolbar.
        throw new NullPointerException("Missing required view with ID: ".concat(
                inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void hideKeyboardAndFinish() {
        // Only finishes the activity. It does nothing else before closing.
        finish();
    }

    @Override
    public final void setupToolbarButtons() {
        super.setupToolbarButtons();
        ((AppCompatImageButton) getToolbarBinding().startButton).setImageResource(
            Drawable2.ic_action_back);
        ((AppCompatImageButton) getToolbarBinding().endButton).setVisibility(4);
        // The page's own action (ScreenObserver gives it the page's icon): save, or open the details.
        getToolbarBinding().ivRightReport.setOnClickListener(view -> showDefaultScreen());
    }

    @Override
    public final void setupObservers() {
        SharedPreferences preferences = ViewUtils.prefs;
        String userType = "";
        // Reads the same preference key as the listing screen, with an empty type when the
        // preferences or the key are absent.
        String string = preferences != null ? preferences.getString("pref_user_type", "") : null;
        if (string != null) {
            userType = string;
        }
        // Parents and unknown users go back to the main screen
        if (userType.length() == 0 || StringUtils.textMatches(userType, "parent", true)) {
            NavigationHelper.openMainWithDefaults(this, false, 0, null, 30);
            return;
        }
        // The POST_NOTIFICATIONS runtime permission exists only from API 33, so older devices skip
        // the request.
        if (Build.VERSION.SDK_INT >= 33) {
            String[] permissions = new String[1];
            permissions[0] = "android.permission.POST_NOTIFICATIONS";
            tb1.g("permissions", permissions);
            // Any non-zero result leads to a request, and the result goes to the ResultCallbacks
            // registered in the constructor.
            if (ColorHolder.checkSelfPermission(this, permissions[0]) != 0) {
                permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
            }
        }
        ((AppCompatImageButton) getToolbarBinding().ivBack).setOnClickListener(new ClickHandler(13, this));
        ReportsViewModel model =
            (ReportsViewModel) viewModel.getValue();
        UserSession session = ThemeDefaults.session;
        String centreId = UserSession.getCentreId();
        String token = UserSession.getToken();
        String userId = UserSession.getUserId();
        // The session values are read at this moment. The form list request goes with a
        // ReportsCollector into j3_2.w, then with e_2.G(model) into j3_2.u.
        j3_2.u(j3_2.w(model.reportRepository.fetchFormList(centreId, userId, token, true), new ReportsCollector(model, null)), e_2.G(model));
    }

    @Override
    public final void onInitViews() {
        // The ScreenObserver set here receives the state produced by the ReportsCollector through
        // uiStateFlow.
        d_2.d(
                ((ReportsViewModel) viewModel.getValue()).uiStateFlow).observe(this, new ScreenObserver(this));
    }

    @Override
    public final void showDefaultScreen() {
        // Looks up whatever fragment is in the content container. A fragment that is not a
        // BaseBindingFragment would fail this cast.
        BaseBindingFragment fragment = (BaseBindingFragment) getSupportFragmentManager().findFragmentById(ViewIds.activity_container);
        // With no fragment shown, the toolbar action does nothing.
        if (fragment == null) {
            return;
        }
        // Example: with NappyChangesFragment shown, NappyDetailActivity is started and then the
        // back stack is popped, so the nappy page is left behind.
        if (fragment instanceof NappyChangesFragment) {
            startActivity(new Intent(this, NappyDetailActivity.class));
            popBackStack(true);
            return;
        }

        if (fragment instanceof SunscreenFragment) {
            startActivity(new Intent(this, SunscreenDetailActivity.class));
            popBackStack(true);
            return;
        }

        if (fragment instanceof CalvoTorFragment) {
            startActivity(new Intent(this, CalvoTorDetailsActivity.class));
            popBackStack(true);
            return;
        }

        if (fragment instanceof TemperatureCheckFragment) {
            startActivity(new Intent(this, TemperatureDetailActivity.class));
            popBackStack(true);
            return;
        }

        // Any other page gets onTitleChanged(null) and stays on screen, with no activity started.
        fragment.onTitleChanged(null);
    }
}
