/*
 * Hosts the main screen: it binds the drawer layout by hand, picks the first fragment from launch
 * intent extras, and keeps the bottom bar's tinted icon in step with whatever fragment sits in
 * activity_container. Two lazily resolved view models feed it, MainModelView's user state and
 * NotificationsViewModel's notifications, both observed in onInitViews. Startup and push
 * subscription changes can store the push user ID and call fetchUserData. Startup also checks the
 * config URL, may ask for notification permission and may show an update prompt. Back presses
 * unwind popup, drawer and secondary screens toward home before leaving.
 */
package au.com.dortelio.ui.main;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LiveData;

import au.com.dortelio.ui.menu.MenuFragment;
import au.com.dortelio.ui.notifications.NotificationsViewModel;
import au.com.dortelio.ui.view.CustomTextView;

import mobileads.MobileAdsManager;

import app.checklist.BackStackListener;

import app.calendar.CalendarFragment;
import calendar.PromptClickListener;

import app.childdetail.ChildDetailFragment;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.tb1;
import com.google.android.material.navigation.NavigationView;
import com.onesignal.OSSubscriptionState;
import com.onesignal.a3_2;
import com.onesignal.a4_2;
import com.onesignal.z2_2;

import common.PermissionResultCallback;

import utils.ActivityUtils;

import app.ui.base.BaseBindingFragment;
import app.ui.ViewProvider;

import databinding.ActivityMainBinding;
import databinding.BottomBarBinding;
import app.ui.binding.MenuFragmentBinding;
import databinding.ToolbarBinding;

import app.excursion.listeners.DismissDialogListener;

import snapshot.DispatchLambda;

import app.calendar.ViewModelFactoryProvider;

import app.homemenu.HomeMenuDialogFragment;

import hq.i0_2;
import hq.j0_2;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import common.ActivityLambda;

import mainscreen.MainClickListener;
import mainscreen.MainMenuHandler;
import mainscreen.MainResultObserver;

import navigation.ViewModelDelegates;

import app.notifications.NotificationsFragment;

import observers.LiveDataObserver;

import permissions.PermissionContract;

import push.DeviceState;

import app.resources2.ColorIds;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;

import session.UserSession;

import app.setting.SettingFragment;

import app.notifications2.StaffNotificationsFragment;


import app.timeline.HomeFragment;

import app.ui.util.ThemeDefaults;
import app.ui.util.ViewUtils;

import vp.u_2;

/**
 * Registers itself as the drawer listener in setupObservers; of the four DrawerListener callbacks
 * only onDrawerOpened does any work.
 */
public final class MainActivity extends Hilt_MainActivity<ActivityMainBinding> implements DrawerLayout.DrawerListener, z2_2 {
    public static final int DEFAULT_TAB = 0;
    public boolean isDrawerInitialized;
    /**
     * Set only on a fresh start that falls through to the home screen; handleBackPress reuses it
     * with timelineFilter to rebuild home, so on any other start path it stays null.
     */
    public String timelineTitle;
    /**
     * Assigned only on tablets in onInitExtras; it stays null on phones, and onSetupComplete
     * returns early in that case.
     */
    public View menuView;
    /**
     * Read from intent_timeline_filter whenever the activity starts without a saved bundle, before
     * the start screen is chosen.
     */
    public String timelineFilter;
    /**
     * The icon currently tinted colorPrimary; highlightBottomButton tints it back to black before
     * tinting the next, so at most one icon carries the primary color.
     */
    public ImageView selectedButtonIcon;
    /**
     * Built on the first showHomeMenu(false) call with a MainMenuHandler listener and reused
     * afterwards.
     */
    public HomeMenuDialogFragment homeMenuDialog;
    public final ViewModelLazy mainModel;
    public final ViewModelLazy notificationsModel;
    /**
     * Created here and observed in onInitViews through DispatchLambda.
     */
    public final i0_2 navigationState;
    /**
     * One instance shared by the seventh, root, sixth and first bottom-bar views; the logo and
     * fourth view get separate instances built with indices 1 and 2.
     */
    public final MainClickListener buttonClickListener;
    public final androidx.activity.result.ActivityResultLauncher permissionLauncher;

    public MainActivity() {
        ActivityLambda mainFactory = new ActivityLambda(this, 20);
        // View models are resolved lazily through ViewModelLazy, so getValue must not be called
        // before the activity can supply its owner and factory.
        mainModel = new ViewModelLazy(u_2.a(MainModelView.class), new ActivityLambda(this, 21), mainFactory, new ViewModelFactoryProvider(this, 25));
        // Built like mainModel: ViewModelLazy's second argument supplies the ViewModelStore, the
        // third the factory and the fourth the creation extras, each here a lambda over this
        // activity.
        ActivityLambda notificationsFactory = new ActivityLambda(this, 22);
        notificationsModel = new ViewModelLazy(u_2.a(NotificationsViewModel.class), new ActivityLambda(this, 23), notificationsFactory, new ViewModelFactoryProvider(this, 26));
        navigationState = j0_2.a(0, null, 7);
        buttonClickListener = new MainClickListener(this, 0);
        PermissionResultCallback resultCallback = new PermissionResultCallback(1);
        // registerForActivityResult must run before the activity is started, which is why the
        // launcher is created in the constructor and only launched later from onInitExtras.
        permissionLauncher = registerForActivityResult(new PermissionContract(24), resultCallback);
    }

    /**
     * Subscribes with this activity as lifecycle owner, so observers get updates only while it is
     * started and are removed when it is destroyed. The getValue calls here create the view models
     * if they do not exist yet.
     */
    @Override
    public final void onInitViews() {
        d_2.d(((MainModelView) mainModel.getValue()).user).observe(this, new MainResultObserver(this, 0));
        LiveData navigationData = d_2.d(navigationState);
        DispatchLambda navigationHandler = new DispatchLambda(26, this);
        navigationData.observe(this, new LiveDataObserver(11, navigationHandler));
        d_2.d(((NotificationsViewModel) notificationsModel.getValue()).notifications).observe(this, new MainResultObserver(this, 1));
    }

    @Override
    public final void setupObservers() {
        // Starts with home highlighted; updateBottomSelection, run from onResume, moves the
        // highlight to match the fragment actually shown.
        highlightBottomButton(ViewIds.main_bottom_btn_home);
        DrawerLayout drawerLayout = ((ActivityMainBinding) getBinding()).draweLayout;
        drawerLayout.addDrawerListener(this);
        View seventhView = (ImageButton) ((ActivityMainBinding) getBinding()).bottomBar.seventhView;
        MainClickListener listener = this.buttonClickListener;
        seventhView.setOnClickListener(listener);
        ((ImageButton) ((ActivityMainBinding) getBinding()).bottomBar.rootView).setOnClickListener(listener);
        ((ImageButton) ((ActivityMainBinding) getBinding()).bottomBar.rootView).setOnClickListener(listener);
        ((ImageButton) ((ActivityMainBinding) getBinding()).bottomBar.sixthView).setOnClickListener(listener);
        ((ImageButton) ((ActivityMainBinding) getBinding()).bottomBar.firstView).setOnClickListener(listener);
        ((ActivityMainBinding) getBinding()).logoView.setOnClickListener(new MainClickListener(this, 1));
        ((ImageButton) ((ActivityMainBinding) getBinding()).bottomBar.fourthView).setOnClickListener(new MainClickListener(this, 2));
    }

    /**
     * On the tablet layout it flips menuView between GONE and VISIBLE, clearing the menu search
     * when the menu reappears; otherwise it opens or closes the start-edge drawer. The inflated
     * layout_tablet views are never attached, since inflate gets a null parent and false.
     */
    @Override
    public final void onSetupComplete() {
        // The tablet layout only contains the layout_tablet view on tablet configurations.
        View tabletView = LayoutInflater.from(this).inflate(LayoutIds.layout_tablet, null, false);
        View tabletLayout = u5.a_2.r(ViewIds.layout_tablet, tabletView);
        ConstraintLayout root = (ConstraintLayout) tabletView;
        // A non-null result selects the tablet branch; null falls through to the drawer toggle.
        if (tabletLayout != null) {
            View menu = this.menuView;
            if (menu == null) {
                return;
            }
            // 8 is View.GONE: a hidden menu is shown again (0 is View.VISIBLE) and its search
            // cleared, while a visible menu is hidden without touching the search.
            if (menu.getVisibility() == 8) {
                View currentMenu = this.menuView;
                if (currentMenu != null) {
                    currentMenu.setVisibility(0);
                }
                clearMenuSearch();
                return;
            }
            View currentMenu = this.menuView;
            if (currentMenu != null) {
                currentMenu.setVisibility(8);
            }
            return;
        }
        // 8388611 is Gravity.START, so the start-edge drawer closes when open and opens when
        // closed.
        if (((ActivityMainBinding) getBinding()).draweLayout.isDrawerOpen(8388611)) {
            ((ActivityMainBinding) getBinding()).draweLayout.closeDrawers();
            return;
        }
        ((ActivityMainBinding) getBinding()).draweLayout.openDrawer(8388611);
    }

    /**
     * Maps the fragment in activity_container to its bottom button, e.g. a CalendarFragment lights
     * main_bottom_btn_calendar. The lookup is cast to BaseBindingFragment, so anything placed in
     * that container must extend it.
     */
    public final void updateBottomSelection() {
        BaseBindingFragment fragment = (BaseBindingFragment) getSupportFragmentManager().findFragmentById(ViewIds.activity_container);
        // Nothing is in the container yet, so the current highlight stays.
        if (fragment == null) {
            return;
        }
        int buttonId;
        if (fragment instanceof SettingFragment) {
            buttonId = ViewIds.main_bottom_btn_setting;
        } else if (fragment instanceof NotificationsFragment || fragment instanceof StaffNotificationsFragment) {
            buttonId = ViewIds.main_bottom_btn_clock;
        } else if (fragment instanceof CalendarFragment) {
            buttonId = ViewIds.main_bottom_btn_calendar;
        } else {
            // Other screens, such as ChildDetailFragment, keep the previous highlight.
            if (!(fragment instanceof HomeFragment)) {
                return;
            }
            buttonId = ViewIds.main_bottom_btn_home;
        }
        highlightBottomButton(buttonId);
    }

    /**
     * Reloads the first page of notifications, whose unread count the bottom badge shows.
     */
    public final void refreshNotificationBadge() {
        ((NotificationsViewModel) notificationsModel.getValue()).loadNotifications(0, "-", false);
    }

    /**
     * Acts only when a MenuFragment is attached at main_fm_menu, which onInitExtras adds on
     * tablets; empty search text leads to onBackVisibilityChanged(false), non-empty text leaves
     * the fragment alone. Runs when the drawer opens and when the tablet menu is shown again.
     */
    public final void clearMenuSearch() {
        MenuFragment menuFragment = (MenuFragment) getSupportFragmentManager().findFragmentById(ViewIds.main_fm_menu);
        if (menuFragment == null) {
            return;
        }
        // The cast requires the menu fragment's binding to be a MenuFragmentBinding.
        ViewProvider binding = menuFragment.binding;
        tb1.d(binding);
        if (((MenuFragmentBinding) binding).searchView.getSearchText().length() == 0) {
            menuFragment.onBackVisibilityChanged(false);
        }
    }

    /**
     * PorterDuff SRC_IN keeps the icon's shape and replaces its color. Example: with home
     * highlighted, passing the calendar ID turns home black and calendar colorPrimary; passing
     * calendar again turns it black, then primary. The ID must resolve to an ImageView in the
     * current layout, or setColorFilter is called on null.
     */
    public final void highlightBottomButton(int buttonId) {
        ImageView imageView = (ImageView) findViewById(buttonId);
        ImageView previousIcon = this.selectedButtonIcon;
        if (previousIcon != null && previousIcon != null) {
            int black = ColorIds.black;
            Object lock = m3.h_2.a;
            previousIcon.setColorFilter(m3.d_2.a(this, black), PorterDuff.Mode.SRC_IN);
        }
        int colorPrimary = ColorIds.colorPrimary;
        Object lock = m3.h_2.a;
        imageView.setColorFilter(m3.d_2.a(this, colorPrimary), PorterDuff.Mode.SRC_IN);
        this.selectedButtonIcon = imageView;
    }

    /**
     * true restores the logo and hides the popup layout, as handleBackPress does whenever the
     * popup is visible; false hides the logo and shows the home menu dialog.
     */
    public final void showHomeMenu(boolean showLogo) {
        if (showLogo) {
            ((ActivityMainBinding) getBinding()).logoView.setVisibility(0);
            ((ActivityMainBinding) getBinding()).popupLayout.setVisibility(8);
            return;
        }
        ((ActivityMainBinding) getBinding()).logoView.setVisibility(8);
        if (this.homeMenuDialog == null) {
            (this.homeMenuDialog = new HomeMenuDialogFragment()).listener = new MainMenuHandler(this);
        }
        Fragment dialog = this.homeMenuDialog;
        // FragmentManager rejects adding a fragment that is already added, so a call while the
        // dialog is up skips show.
        if (dialog == null || !dialog.isAdded()) {
            HomeMenuDialogFragment menuDialog = this.homeMenuDialog;
            if (menuDialog != null) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                tb1.f("getSupportFragmentManager(...)", fragmentManager);
                menuDialog.show(fragmentManager, "HomeMenuDialog");
            }
        }
    }

    /**
     * After logging, acts only when stateChanges.a.a() is false, stateChanges.b.a() is true and
     * its Y holds a user ID; that ID then goes through the same pref_one_signal_user_ud step as
     * onInitExtras, being stored and passed to fetchUserData in the branch where tb1.a returns
     * false.
     */
    @Override
    public void onOSSubscriptionChanged(a3_2 stateChanges) {
        tb1.g("stateChanges", stateChanges);
        sr.a_2 logger = sr.b_2.a;
        stateChanges.toString();
        Object[] logArgs = new Object[0];
        logger.getClass();
        sr.a_2.c(logArgs);
        if (!stateChanges.a.a()) {
            OSSubscriptionState subscriptionState = stateChanges.b;
            if (subscriptionState.a()) {
                String userId = subscriptionState.Y;
                if (userId != null) {
                    UserSession session = ThemeDefaults.DEFAULT_STYLE;
                    SharedPreferences prefs = ViewUtils.prefs;
                    String empty = "";
                    String savedUserId;
                    // Without a preference store the saved value is null, and it is replaced by an
                    // empty string before the check.
                    if (prefs != null) {
                        savedUserId = prefs.getString("pref_one_signal_user_ud", "");
                    } else {
                        savedUserId = null;
                    }
                    if (!tb1.a(userId, savedUserId != null ? savedUserId : empty)) {
                        ViewUtils.instance.putStringPref("pref_one_signal_user_ud", userId);
                        MainModelView value = (MainModelView) mainModel.getValue();
                        String currentUserId = subscriptionState.Y;
                        tb1.f("getUserId(...)", currentUserId);
                        value.fetchUserData(currentUserId);
                    }
                }
            }
        }
    }

    /**
     * Looks up each required child of activity_main in turn, storing the ID about to be looked up
     * in missingId, or missingChildId for bottom-bar children. A null ends the chain and throws
     * NullPointerException naming the first missing view. Example: if main_rl_popup is absent,
     * missingId holds main_rl_popup when the block breaks, and the message is Missing required
     * view with ID: followed by its resource name.
     */
    @Override
    public final ActivityMainBinding createBinding() {
        View view = getLayoutInflater().inflate(LayoutIds.activity_main, null, false);
        int missingId = ViewIds.activity_container;
        FrameLayout container = (FrameLayout) u5.a_2.r(missingId, view);
        bindFailed: {
            if (container != null) {
                // The layout's root must be a DrawerLayout, or this cast throws
                // ClassCastException.
                DrawerLayout drawerLayout = (DrawerLayout) view;
                missingId = ViewIds.fragment_banner_ads;
                if ((FragmentContainerView) u5.a_2.r(missingId, view) != null) {
                    missingId = ViewIds.layout_toolbar;
                    View toolbar = u5.a_2.r(missingId, view);
                    if (toolbar != null) {
                        ToolbarBinding.bind(toolbar);
                        missingId = ViewIds.main_btn_center;
                        View centerButton = u5.a_2.r(missingId, view);
                        if (centerButton != null) {
                            missingId = ViewIds.main_fm_menu;
                            View menu = u5.a_2.r(missingId, view);
                            if (menu != null) {
                                missingId = ViewIds.main_ll_bottom;
                                View bottomView = u5.a_2.r(missingId, view);
                                if (bottomView != null) {
                                    // Bottom-bar children are searched inside bottomView only, and
                                    // their failure message takes the resource name from
                                    // bottomView's resources.
                                    int missingChildId = ViewIds.main_bottom_btn_calendar;
                                    ImageButton calendarButton = (ImageButton) u5.a_2.r(missingChildId, bottomView);
                                    if (calendarButton != null) {
                                        missingChildId = ViewIds.main_bottom_btn_center;
                                        ImageButton centerBottomButton = (ImageButton) u5.a_2.r(missingChildId, bottomView);
                                        if (centerBottomButton != null) {
                                            missingChildId = ViewIds.main_bottom_btn_clock;
                                            ImageButton clockButton = (ImageButton) u5.a_2.r(missingChildId,
                                                    bottomView);
                                            if (clockButton != null) {
                                                missingChildId = ViewIds.main_bottom_btn_home;
                                                ImageButton homeButton = (ImageButton) u5.a_2.r(missingChildId,
                                                        bottomView);
                                                if (homeButton != null) {
                                                    missingChildId = ViewIds.main_bottom_btn_setting;
                                                    ImageButton settingButton = (ImageButton) u5.a_2.r(missingChildId,
                                                            bottomView);
                                                    if (settingButton != null) {
                                                        missingChildId = ViewIds.main_bottom_tv_unread_notification;
                                                        CustomTextView unreadView = (CustomTextView) u5.a_2.r(missingChildId,
                                                                bottomView);
                                                        if (unreadView != null) {
                                                            LinearLayout bottomLayout = (LinearLayout) bottomView;
                                                            BottomBarBinding bottomBar = new BottomBarBinding(bottomLayout, calendarButton,
                                                                    centerBottomButton, clockButton, homeButton, settingButton, unreadView,
                                                                    bottomLayout);
                                                            missingId = ViewIds.main_ll_center;
                                                            LinearLayout centerLayout = (LinearLayout) u5.a_2.r(missingId,
                                                                    view);
                                                            if (centerLayout != null) {
                                                                missingId = ViewIds.main_rl_popup;
                                                                RelativeLayout popupLayout = (RelativeLayout) u5.a_2.r(missingId,
                                                                        view);
                                                                if (popupLayout != null) {
                                                                    NavigationView navigationView = (NavigationView) u5.a_2.r(ViewIds.navigation_view,
                                                                            view);
                                                                    return new ActivityMainBinding(drawerLayout, container, drawerLayout,
                                                                            centerButton, menu, bottomBar, centerLayout, popupLayout);
                                                                }
                                                            }
                                                            // A missing main_ll_center or main_rl_popup reaches
                                                            // here with missingId naming it and jumps to the
                                                            // shared throw after the block.
                                                            break bindFailed;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Reached when a bottom-bar child is missing; missingChildId
                                    // names it.
                                    String resourceName = bottomView.getResources().getResourceName(missingChildId);
                                    throw new NullPointerException("Missing required view with ID: "
                                            .concat(resourceName));
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Unwinds in a fixed order: a visible popup first, then an open drawer on the non-tablet
     * layout, and only then the current fragment, where home finishes the activity, the
     * notification, child detail and calendar screens return to a rebuilt home, and anything else
     * goes to the superclass. Example: on CalendarFragment with nothing open, one back press shows
     * home and a second finishes.
     */
    @Override
    public final void handleBackPress(OnBackPressedCallback callback) {
        if (((ActivityMainBinding) getBinding()).popupLayout.getVisibility() == 0) {
            showHomeMenu(true);
            return;
        }
        // On the tablet layout an open drawer is not closed here; control falls through to the
        // fragment checks.
        if (((ActivityMainBinding) getBinding()).draweLayout.isDrawerOpen(8388611)) {
            View tabletView = LayoutInflater.from(this).inflate(LayoutIds.layout_tablet, null, false);
            View tabletLayout = u5.a_2.r(ViewIds.layout_tablet, tabletView);
            ConstraintLayout root = (ConstraintLayout) tabletView;
            if (tabletLayout == null) {
                ((ActivityMainBinding) getBinding()).draweLayout.closeDrawers();
                return;
            }
        }
        BaseBindingFragment fragment = (BaseBindingFragment) getSupportFragmentManager().findFragmentById(ViewIds.activity_container);
        if (fragment instanceof HomeFragment) {
            finish();
            return;
        }
        if (!(fragment instanceof NotificationsFragment) && !(fragment instanceof StaffNotificationsFragment)
                && !(fragment instanceof ChildDetailFragment) && !(fragment instanceof CalendarFragment)) {
            super.handleBackPress(callback);
            return;
        }
        // Home is rebuilt from the stored filter and title and passed with true, where startup
        // passes false.
        replaceFragment(ViewModelDelegates.createHome(timelineFilter, timelineTitle), true);
    }

    /**
     * Runs startup in order: push user ID sync, config URL check, notification permission request,
     * update check. Only without a saved bundle does it choose the first fragment, load
     * notifications, add the tablet menu and set up the logo; with a bundle the fragment manager
     * restores fragments, so only menuView is found again.
     */
    @Override
    public final void onInitExtras(Bundle bundle) {
        // A null device state means no push user ID, and the preference step is skipped.
        DeviceState deviceState = a4_2.o();
        String pushUserId;
        if (deviceState != null) {
            pushUserId = deviceState.userId;
        } else {
            pushUserId = null;
        }
        if (pushUserId != null) {
            UserSession session = ThemeDefaults.DEFAULT_STYLE;
            SharedPreferences prefs = ViewUtils.prefs;
            String savedUserId;
            if (prefs != null) {
                savedUserId = prefs.getString("pref_one_signal_user_ud", "");
            } else {
                savedUserId = null;
            }
            // Same key and branch as onOSSubscriptionChanged: a null saved value becomes an empty
            // string, and the ID is stored and fetchUserData called when tb1.a returns false.
            if (!tb1.a(pushUserId, savedUserId == null ? "" : savedUserId)) {
                ViewUtils.instance.putStringPref("pref_one_signal_user_ud", pushUserId);
                ((MainModelView) this.mainModel.getValue()).fetchUserData(pushUserId);
            }
        }
        UserSession session = ThemeDefaults.DEFAULT_STYLE;
        UserSession.getConfigUrl();
        // An empty config URL ends startup here, so no start fragment, notification load or
        // back-stack listener is set up.
        if (tb1.a(UserSession.getConfigUrl(), "")) {
            showErrorCode(StringResources.msg_config_load_fails);
            logout();
            return;
        }
        // POST_NOTIFICATIONS became a runtime permission in API 33, so older versions skip the
        // request.
        if (Build.VERSION.SDK_INT >= 33) {
            String[] permissions = Arrays.copyOf(new String[]{"android.permission.POST_NOTIFICATIONS"}, 1);
            tb1.g("permissions", permissions);
            // The first permission whose check result is not 0 launches the request, and break
            // keeps it to one launch.
            for (String permission : permissions) {
                tb1.d(permission);
                if (m3.h_2.a(this, permission) != 0) {
                    permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                    break;
                }
            }
        }
        androidx.activity.result.h_2 idHolder = new androidx.activity.result.h_2(8);
        List deviceIds = in0.a0("22B93563D647BC113063161BC970EE8A");
        ((List) idHolder.u0).clear();
        ((List) idHolder.u0).addAll(deviceIds);
        Object apiHolder = MobileAdsManager.getInstance();
        long defaultPromptTime = 0L;
        long versionCode = 0L;
        // versionCode stays 0 if the lookup throws NameNotFoundException; API 28 and above read
        // the long version code, older versions the int field.
        try {
            // Lets the compiler accept the checked exception caught below.
            if (false) {
                throw (PackageManager.NameNotFoundException) null;
            }
            PackageManager packageManager = getPackageManager();
            tb1.f("getPackageManager(...)", packageManager);
            String packageName = getPackageName();
            tb1.f("getPackageName(...)", packageName);
            PackageInfo info = ActivityUtils.getPackageInfo(packageManager, packageName);
            versionCode = Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
        } catch (PackageManager.NameNotFoundException ignored) {}
        SharedPreferences prefs = ViewUtils.prefs;
        String configVersion;
        if (prefs != null) {
            configVersion = prefs.getString("PREF_CONFIG_APP_VER", "");
        } else {
            configVersion = null;
        }
        // A missing, empty or non-numeric PREF_CONFIG_APP_VER leaves 0, which never exceeds an
        // installed version code of 0 or more, so no prompt.
        int latestVersion = 0;
        try {
            latestVersion = Integer.parseInt(configVersion == null ? "" : configVersion);
        } catch (Exception ignored) {}
        // Example: config 42 against installed 40 passes, and the prompt also needs 48 whole hours
        // since pref_update_prompt_time; 3600000 ms is an hour, so 50 hours gives 180000000 /
        // 3600000 = 50 and shows the dialog, while 47.9 hours truncates to 47 and does not. A
        // stored 0 makes the span the whole epoch offset, far past 48. This method only reads that
        // preference.
        if (latestVersion > versionCode) {
            SharedPreferences promptPrefs = ViewUtils.prefs;
            long lastPromptTime = promptPrefs != null ? promptPrefs.getLong("pref_update_prompt_time", 0L) : defaultPromptTime;
            if ((int) ((new Date().getTime() - lastPromptTime) / 3600000) >= 48) {
                String title = getString(StringResources.app_name);
                tb1.f("getString(...)", title);
                String message = getString(StringResources.msg_update_prompt);
                tb1.f("getString(...)", message);
                String ok = getString(StringResources.ok);
                tb1.f("getString(...)", ok);
                String cancel = getString(StringResources.cancel);
                tb1.f("getString(...)", cancel);
                ViewUtils.showDialog(this, title, message, ok, cancel, new PromptClickListener(3, this), new DismissDialogListener(2), true);
            }
        }
        // A null bundle means a fresh start; on recreation the fragment manager brings fragments
        // back itself, and adding them again would duplicate them.
        if (bundle == null) {
            timelineFilter = getIntent().getStringExtra("intent_timeline_filter");
            BaseBindingFragment fragment;
            // intent_select_task_from_login true gives the select-task screen; otherwise
            // intent_main_screen 1 gives settings, 2 calendar, and any other value, default 0,
            // child detail when intent_child_details is non-empty, else home. Only the settings
            // and calendar branches change the highlight here.
            if (!getIntent().getBooleanExtra("intent_select_task_from_login", false)) {
                int mainScreen = getIntent().getIntExtra("intent_main_screen", 0);
                int buttonId;
                if (mainScreen != 1) {
                    if (mainScreen != 2) {
                        String childDetails = getIntent().getStringExtra("intent_child_details");
                        if (childDetails != null && childDetails.length() != 0) {
                            fragment = app.childdetail.ChildDetailFragment.newInstance(childDetails, true, false, false);
                        } else {
                            // Kept so handleBackPress can rebuild the same home screen.
                            String title = timelineTitle = getIntent().getStringExtra("intent_timeline_title");
                            fragment = ViewModelDelegates.createHome(timelineFilter, title);
                        }
                        replaceFragment(fragment, false);
                    } else {
                        replaceFragment(new CalendarFragment(), false);
                        buttonId = ViewIds.main_bottom_btn_calendar;
                        highlightBottomButton(buttonId);
                    }
                } else {
                    replaceFragment(new SettingFragment(), false);
                    buttonId = ViewIds.main_bottom_btn_setting;
                    highlightBottomButton(buttonId);
                }
            } else {
                fragment = ViewModelDelegates.createSelectTask(true);
                replaceFragment(fragment, false);
            }
            NotificationsViewModel notificationsViewModel = (NotificationsViewModel) notificationsModel.getValue();
            String placeholder = "-";
            // Same request as refreshNotificationBadge, page 0.
            notificationsViewModel.loadNotifications(0, "-", false);
            // Adds the menu fragment with an empty tag and captures menuView for onSetupComplete
            // to show and hide.
            if (ViewUtils.isTablet(this)) {
                this.menuView = findViewById(ViewIds.main_fm_menu);
                FragmentManager fragmentManager = getSupportFragmentManager();
                fragmentManager.getClass();
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(ViewIds.main_fm_menu, new MenuFragment(), "");
                transaction.commit();
            }
            SharedPreferences logoPrefs = ViewUtils.prefs;
            // A missing preference store counts as the logo feature being off.
            if (logoPrefs != null && logoPrefs.getBoolean("PREF_CONFIG_FEATURE_MAIN_LOGO", false)) {
                ((ActivityMainBinding) getBinding()).centerLayout.setVisibility(0);
                SharedPreferences logoUrlPrefs = ViewUtils.prefs;
                String logoUrl;
                if (logoUrlPrefs != null) {
                    logoUrl = logoUrlPrefs.getString("PREF_CONFIG_FEATURE_LOGO", "-");
                } else {
                    logoUrl = null;
                }
                // A null or empty URL both end as "-": an empty stored value fails the length
                // check, so placeholder is passed.
                if (logoUrl == null) {
                    logoUrl = "-";
                }
                ViewUtils.loadGlideImage(this, (ImageView) ((ActivityMainBinding) getBinding()).logoView, logoUrl.length() != 0 ? logoUrl : placeholder, null, null);
            } else {
                ((ActivityMainBinding) getBinding()).centerLayout.setVisibility(8);
            }
        }
        // After recreation only the view reference is taken again; the MenuFragment returns with
        // the fragment manager's state.
        if (bundle != null && ViewUtils.isTablet(this)) {
            this.menuView = findViewById(ViewIds.main_fm_menu);
        }
        // A new BackStackListener is added each time this runs, on fresh and restored starts
        // alike.
        getSupportFragmentManager().addOnBackStackChangedListener(new BackStackListener(this, 1));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        a4_2.e(this);
    }

    /**
     * Required by DrawerLayout.DrawerListener; sliding and state changes need no handling.
     */
    @Override
    public void onDrawerSlide(View view, float slideOffset) {
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    @Override
    public void onDrawerClosed(View view) {
        tb1.g("drawerView", view);
    }

    /**
     * Each time the drawer finishes opening, clearMenuSearch runs.
     */
    @Override
    public void onDrawerOpened(View view) {
        tb1.g("drawerView", view);
        clearMenuSearch();
    }

    /**
     * Re-syncs the bottom highlight with the shown fragment every time the activity comes back to
     * the foreground.
     */
    @Override
    public final void onResume() {
        super.onResume();
        updateBottomSelection();
    }
}
