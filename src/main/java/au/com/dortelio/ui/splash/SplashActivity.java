package au.com.dortelio.ui.splash;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelLazy;

import au.com.dortelio.ui.AuthActivity;
import au.com.dortelio.ui.base.viewmodel.TrackViewModel;
import au.com.dortelio.ui.publicmode.PublicModeActivity;

import app.ui.ViewProvider;

import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.measurement.j3_2;

import common.ActivityFactoryLambda;
import common.ActivityLambda;
import app.roster.NavigationHelper;

import app.ui.binding.DrawerBinding;
import databinding.ToolbarBinding;

import gifsupport.GifDecodeOptions;

import java.io.IOException;

import app.inject.CacheCleanupTask;
import app.inject.SplashActivityHolder;
import launch.SplashLoadAction;

import app.observer.ScreenObserver;

import pl.droidsonroids.gif.g_2;

import reflect.KotlinClasses;

import app.sync.UserRequests;

import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import session.UserSession;

import text.StringUtils;

import session.SessionHolder;
import app.ui.util.ViewUtils;

import views.ViewFinder;

public final class SplashActivity extends Hilt_SplashActivity<DrawerBinding> {

    public static final int DEFAULT_VALUE;
    public final ViewModelLazy splashViewModel = new ViewModelLazy(KotlinClasses.of(SplashViewModel.class), new ActivityLambda(this, 11), new ActivityLambda(this, 10), new ActivityFactoryLambda(this, 5));
    public final ViewModelLazy trackViewModel = new ViewModelLazy(KotlinClasses.of(TrackViewModel.class), new ActivityLambda(this, 9), new ActivityLambda(this, 8), new ActivityFactoryLambda(this, 4));

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onInitExtras(Bundle savedInstanceState) {
        tb1.t(com.bumptech.glide.d_2.D(this), null, 0, new CacheCleanupTask(this, null), 3);
        int identifier = getResources().getIdentifier("splash_gif", "raw", getPackageName());
        if (identifier != 0) {
            try {
                GifDecodeOptions options = new GifDecodeOptions();
                options.sampleSize = '\u0001';
                g_2 builder = new g_2(getResources(), identifier);
                pl.droidsonroids.gif.c_2 drawable = builder.a(null, null, options);
                drawable.b(1);
                SplashActivityHolder splashActivityHolder = new SplashActivityHolder(this);
                drawable.y0.add(splashActivityHolder);
                DrawerBinding binding = getBinding();
                binding.imageView.setImageDrawable(drawable);
                return;
            } catch (IOException ignored) {
            }
        }
        showStaticSplash();
    }

    @Override
    public final DrawerBinding createBinding() {
        setRequestedOrientation(1); //  portrait Lock
        if (Build.VERSION.SDK_INT >= 30) {
            androidx.window.layout.a_2.u(getWindow());
        } else {
            // hide the navigation bar and go fullscreen
            getWindow().getDecorView().setSystemUiVisibility(6);
        }
        LayoutInflater layoutInflater = getLayoutInflater();
        int layoutId = LayoutIds.activity_splash;
        View view = layoutInflater.inflate(layoutId, null, false);
        int id = ViewIds.imv_logo;
        ImageView imv_logo = (ImageView) ViewFinder.findView(id, view);
        if (imv_logo != null) {
            id = ViewIds.layout_toolbar;
            View layout_toolbar = ViewFinder.findView(id, view);
            if (layout_toolbar != null) {
                ToolbarBinding.bind(layout_toolbar);
                DrawerBinding result = new DrawerBinding((DrawerLayout) view, imv_logo);
                return result;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onInitViews() {
        com.bumptech.glide.d_2.d(((SplashViewModel) splashViewModel.getValue()).uiState).observe(this, new ScreenObserver(this));
    }

    public final void showStaticSplash() {
        getBinding().imageView.setImageResource(Drawable2.imv_splash);
        new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(this::clearChildPrefsAndLoad, 1000L);
    }

    public final void clearChildPrefsAndLoad() {
        ViewUtils viewUtils = ViewUtils.instance;
        viewUtils.putStringPref("pref_child_ids", "");
        viewUtils.putStringPref("pref_child_name", "");
        UserSession session = SessionHolder.session;
        if (UserSession.getCentreId().length() > 0) {
            SplashViewModel splashViewModel = (SplashViewModel) this.splashViewModel.getValue();
            String centreId = UserSession.getCentreId();
            j3_2.u(j3_2.w(UserRequests.fetchByToken(splashViewModel.repository, centreId), new SplashLoadAction(splashViewModel, null)), com.bumptech.glide.e_2.G(splashViewModel));
            return;
        }
        routeUser();
    }

    public final void routeUser() {
        UserSession session = SessionHolder.session;
        if (UserSession.getCentreId().length() > 0) {
            if (getIntent().getBooleanExtra("intent_open_from_push", false)) {
                NavigationHelper.openMainWithDefaults(this, true, 0, null, 24);
                finish();
                return;
            }
            SharedPreferences sharedPreferences = ViewUtils.prefs;
            boolean isPin = sharedPreferences != null && sharedPreferences.getBoolean("pref_is_pin_mode_enabled", false);
            if (isPin) {
                startActivity(new Intent(this, AuthActivity.class));
                return;
            }

            SharedPreferences staffPrefs = ViewUtils.prefs;
            boolean isAttendanceVisible = staffPrefs != null && staffPrefs.getBoolean("pref_is_attendance_mode_enabled", false);

            SharedPreferences staffType = ViewUtils.prefs;
            String type = staffType != null ? staffType.getString("pref_staff_type", "") : null;
            if (type == null) type = "";

            if (StringUtils.sameText(type, "maintenance", true)) {
                NavigationHelper.openElteRex(this);
            } else {
                boolean isStaff;
                SharedPreferences sharedPrefUserType = ViewUtils.prefs;
                String userType = sharedPrefUserType != null ? sharedPrefUserType.getString("pref_user_type", "") : null;

                isStaff = userType != null && !userType.isEmpty() && !StringUtils.sameText(userType, "parent", true);

                if (isStaff) {
                    if (isAttendanceVisible) {
                        startActivity(new Intent(this, PublicModeActivity.class));
                    } else {
                        ((TrackViewModel) trackViewModel.getValue()).refreshTracks();
                        NavigationHelper.openMainWithDefaults(this, false, 0, null, 30);
                    }
                } else {
                    ((TrackViewModel) trackViewModel.getValue()).refreshTracks();
                    NavigationHelper.openMainWithDefaults(this, false, 0, null, 30);
                }
            }
        } else {
            startActivity(new Intent(this, AuthActivity.class));
        }
        finish();
    }


}
