/*
 * Shows a full-screen home menu dialog whose entries depend on the signed-in user's type and
 * feature settings. onCreateView inflates the layout and looks up ten required child views,
 * storing them in a DailyInfoBinding2 that lives until onDestroyView. onViewCreated reads flags
 * from the shared preferences held in ViewUtils.prefs, shows or hides entries for parent and
 * non-parent users, and gives each view a HomeMenuClickListener with positions 0 to 9. Those
 * listeners report the picked item to the public listener field and then dismiss this fragment, so
 * the caller should set listener before a tap is expected.
 */
package app.homemenu;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomImageButton;

import com.google.android.gms.internal.ads.tb1;

import text.StringUtils;

import app.resources2.LayoutIds;
import app.resources2.ResourceIds;
import app.resources2.ViewIds;

import app.ui.binding.DailyInfoBinding2;

import app.ui.util.ViewUtils;

import mainscreen.MainMenuHandler;

import views.ViewFinder;

public final class HomeMenuDialogFragment extends DialogFragment {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Handler told which item was picked, as a drawable id. It is public and may be null, in which
     * case taps only dismiss the dialog.
     */
    public MainMenuHandler listener;
    /**
     * Non-null only between a successful onCreateView and onDestroyView. Every access in
     * onViewCreated reads it again from this field, relying on that window.
     */
    public DailyInfoBinding2 binding;

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // Starts from the default dialog, then changes only its window: enter and exit animations
        // and size.
        Dialog dialog = super.onCreateDialog(bundle);
        Window window = dialog.getWindow();
        // getWindow() can return null, so both window changes are guarded and are skipped when
        // there is no window.
        WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
        if (attributes != null) {
            attributes.windowAnimations = ResourceIds.DialogHomeMenuAnimation;
        }
        Window window2 = dialog.getWindow();
        if (window2 != null) {
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the dialog window fills the screen in
            // both directions.
            window2.setLayout(-1, -1);
        }
        return dialog;
    }

    @Override
    public final void show(FragmentManager manager, String str) {
        tb1.g("manager", manager);
        // Calling show twice while the fragment is already added returns here, so a second copy of
        // the fragment is not committed.
        if (isAdded()) {
            return;
        }
        // executePendingTransactions returns true when it ran queued transactions. In that case
        // nothing is shown on this call, and super.show runs only when no transactions were
        // pending.
        boolean executed = manager.executePendingTransactions();
        if (executed) {
            return;
        }
        super.show(manager, str);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // STYLE_NORMAL with the platform translucent theme lets the screen behind show through
        // where the layout is not opaque.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Translucent);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        tb1.g("inflater", layoutInflater);
        // attachToRoot is false because the dialog attaches the returned view itself; the root is
        // later cast to LinearLayout.
        View inflate = layoutInflater.inflate(LayoutIds.dialog_home_menu, viewGroup, false);
        // viewId always holds the id currently being looked up, so if any lookup returns null, the
        // code falls out of the nesting and the exception below names that first missing view. For
        // example, a layout without home_menu_create_post stops at that step with viewId still set
        // to it.
        int viewId = ViewIds.home_menu_btn_close;
        CustomImageButton customImageButton = (CustomImageButton) ViewFinder.findChildView(viewId, inflate);
        if (customImageButton != null) {
            viewId = ViewIds.home_menu_casual_bookings;
            CustomClickTextView customClickTextView = (CustomClickTextView) ViewFinder.findChildView(viewId, inflate);
            if (customClickTextView != null) {
                viewId = ViewIds.home_menu_child_attendances;
                CustomClickTextView customClickTextView2 = (CustomClickTextView) ViewFinder.findChildView(viewId, inflate);
                if (customClickTextView2 != null) {
                    viewId = ViewIds.home_menu_create_learning_document;
                    CustomClickTextView customClickTextView3 = (CustomClickTextView) ViewFinder.findChildView(viewId, inflate);
                    if (customClickTextView3 != null) {
                        viewId = ViewIds.home_menu_create_post;
                        CustomClickTextView customClickTextView4 = (CustomClickTextView) ViewFinder.findChildView(viewId, inflate);
                        if (customClickTextView4 != null) {
                            viewId = ViewIds.home_menu_hand_over_form;
                            CustomClickTextView customClickTextView5 = (CustomClickTextView) ViewFinder.findChildView(viewId, inflate);
                            if (customClickTextView5 != null) {
                                viewId = ViewIds.home_menu_not_attending;
                                CustomClickTextView customClickTextView6 = (CustomClickTextView) ViewFinder.findChildView(viewId, inflate);
                                if (customClickTextView6 != null) {
                                    viewId = ViewIds.home_menu_not_tagged;
                                    CustomClickTextView customClickTextView7 = (CustomClickTextView) ViewFinder.findChildView(viewId, inflate);
                                    if (customClickTextView7 != null) {
                                        viewId = ViewIds.home_menu_parent_helpdesk;
                                        CustomClickTextView customClickTextView8 = (CustomClickTextView) ViewFinder.findChildView(viewId, inflate);
                                        if (customClickTextView8 != null) {
                                            viewId = ViewIds.home_menu_sign_children;
                                            CustomClickTextView customClickTextView9 = (CustomClickTextView) ViewFinder.findChildView(viewId, inflate);
                                            if (customClickTextView9 != null) {
                                                // The binding takes the root and the ten views in
                                                // lookup order, plus a trailing 0. onViewCreated
                                                // reaches these views only through the binding's
                                                // fields.
                                                this.binding = new DailyInfoBinding2(
                                                        (LinearLayout) inflate,
                                                        customImageButton,
                                                        customClickTextView,
                                                        customClickTextView2,
                                                        customClickTextView3,
                                                        customClickTextView4,
                                                        customClickTextView5,
                                                        customClickTextView6,
                                                        customClickTextView7,
                                                        customClickTextView8,
                                                        customClickTextView9,
                                                        0
                                                );
                                                // The switch is on the constant 0 with only a
                                                // default label, so it always returns the inflated
                                                // root here.
                                                switch (0) {
                                                    default:
                                                        LinearLayout linearLayout = (LinearLayout) inflate;
                                                        tb1.f("getRoot(...)", linearLayout);
                                                        return linearLayout;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. getResourceName turns the id into its resource name
        // for the message.
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears the binding so the destroyed view hierarchy is not kept by the fragment. It stays
        // null until onCreateView runs again.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        String currentPackage;
        tb1.g("view", view);
        SharedPreferences sharedPreferences = ViewUtils.prefs;
        // When ViewUtils.prefs is null the lookup yields null, and the next step turns that into
        // an empty string, which then takes the parent branch.
        String userType = sharedPreferences != null ? sharedPreferences.getString("pref_user_type", "") : null;
        if (userType == null) {
            userType = "";
        }
        // An unknown user type is treated like a parent
        if (userType.length() == 0 || StringUtils.equals(userType, "parent", true)) {
            SharedPreferences sharedPreferences2 = ViewUtils.prefs;
            // The parent-branch feature flags default to false, so a missing preference or a null
            // prefs object leaves the matching entry at the visibility the layout inflated it
            // with.
            if (sharedPreferences2 != null && sharedPreferences2.getBoolean("PREF_CONFIG_FEATURE_PARENT_SIGN_CHILDREN_IN", false)) {
                DailyInfoBinding2 dailyInfoBinding2 = this.binding;
                tb1.d(dailyInfoBinding2);
                ((CustomClickTextView) dailyInfoBinding2.signOutValueText).setVisibility(0);
            }
            SharedPreferences sharedPreferences3 = ViewUtils.prefs;
            if (sharedPreferences3 != null && sharedPreferences3.getBoolean("PREF_CONFIG_MISS_ATTENDANCE", false)) {
                DailyInfoBinding2 dailyInfoBinding3 = this.binding;
                tb1.d(dailyInfoBinding3);
                ((CustomClickTextView) dailyInfoBinding3.handoverText).setVisibility(0);
            }
            SharedPreferences sharedPreferences4 = ViewUtils.prefs;
            if (sharedPreferences4 != null && sharedPreferences4.getBoolean("PREF_CONFIG_CASUAL_BOOKING_DAYS", false)) {
                DailyInfoBinding2 dailyInfoBinding4 = this.binding;
                tb1.d(dailyInfoBinding4);
                ((CustomClickTextView) dailyInfoBinding4.notAttendIcon).setVisibility(0);
            }
            SharedPreferences sharedPreferences5 = ViewUtils.prefs;
            // A null prefs object or a missing key gives an empty package name, which matches
            // neither package check and falls through to the handover flag.
            String appPackage = sharedPreferences5 != null ? sharedPreferences5.getString("PREF_CONFIG_APP_PACKAGE", "") : null;
            if (appPackage == null) {
                appPackage = "";
            }
            // The same signOutLayout entry is made visible by either of two package names or,
            // failing both, by the PREF_CONFIG_OWNA_MAIN_HANDOVER flag. The package preference is
            // read a second time for the Premium Plus check.
            if (tb1.a(appPackage, "Premium")) {
                DailyInfoBinding2 dailyInfoBinding5 = this.binding;
                tb1.d(dailyInfoBinding5);
                ((CustomClickTextView) dailyInfoBinding5.signOutLayout).setVisibility(0);
            } else {
                SharedPreferences sharedPreferences6 = ViewUtils.prefs;
                if (sharedPreferences6 != null) {
                    currentPackage = sharedPreferences6.getString("PREF_CONFIG_APP_PACKAGE", "");
                } else {
                    currentPackage = null;
                }
                if (tb1.a(currentPackage != null ? currentPackage : "", "Premium Plus")) {
                    DailyInfoBinding2 dailyInfoBinding6 = this.binding;
                    tb1.d(dailyInfoBinding6);
                    ((CustomClickTextView) dailyInfoBinding6.signOutLayout).setVisibility(0);
                } else {
                    SharedPreferences sharedPreferences7 = ViewUtils.prefs;
                    if (sharedPreferences7 != null && sharedPreferences7.getBoolean("PREF_CONFIG_OWNA_MAIN_HANDOVER", false)) {
                        DailyInfoBinding2 dailyInfoBinding7 = this.binding;
                        tb1.d(dailyInfoBinding7);
                        ((CustomClickTextView) dailyInfoBinding7.signOutLayout).setVisibility(0);
                    }
                }
            }
            SharedPreferences sharedPreferences8 = ViewUtils.prefs;
            // The help-desk flag controls signInValueText on its own, independent of the package
            // checks above.
            if (sharedPreferences8 != null && sharedPreferences8.getBoolean("PREF_CONFIG_PARENT_HELP_DESK", false)) {
                DailyInfoBinding2 dailyInfoBinding8 = this.binding;
                tb1.d(dailyInfoBinding8);
                ((CustomClickTextView) dailyInfoBinding8.signInValueText).setVisibility(0);
            }
            // These three changes do not depend on any flag: for parents handoverLayout is always
            // shown, while notAttendLayout and notAttendText are always hidden.
            DailyInfoBinding2 dailyInfoBinding9 = this.binding;
            tb1.d(dailyInfoBinding9);
            ((CustomClickTextView) dailyInfoBinding9.handoverLayout).setVisibility(0);
            DailyInfoBinding2 dailyInfoBinding10 = this.binding;
            tb1.d(dailyInfoBinding10);
            ((CustomClickTextView) dailyInfoBinding10.notAttendLayout).setVisibility(8);
            DailyInfoBinding2 dailyInfoBinding11 = this.binding;
            tb1.d(dailyInfoBinding11);
            ((CustomClickTextView) dailyInfoBinding11.notAttendText).setVisibility(8);
        } else {
            // Non-parent users get the opposite layout: eight entries are hidden (visibility 8 is
            // View.GONE), and only notAttendLayout and notAttendText are shown (visibility 0 is
            // View.VISIBLE).
            DailyInfoBinding2 dailyInfoBinding12 = this.binding;
            tb1.d(dailyInfoBinding12);
            ((CustomClickTextView) dailyInfoBinding12.signOutValueText).setVisibility(8);
            DailyInfoBinding2 dailyInfoBinding13 = this.binding;
            tb1.d(dailyInfoBinding13);
            ((CustomClickTextView) dailyInfoBinding13.handoverText).setVisibility(8);
            DailyInfoBinding2 dailyInfoBinding14 = this.binding;
            tb1.d(dailyInfoBinding14);
            ((CustomClickTextView) dailyInfoBinding14.notAttendIcon).setVisibility(8);
            DailyInfoBinding2 dailyInfoBinding15 = this.binding;
            tb1.d(dailyInfoBinding15);
            ((CustomClickTextView) dailyInfoBinding15.signOutLayout).setVisibility(8);
            DailyInfoBinding2 dailyInfoBinding16 = this.binding;
            tb1.d(dailyInfoBinding16);
            ((CustomClickTextView) dailyInfoBinding16.handoverLayout).setVisibility(8);
            DailyInfoBinding2 dailyInfoBinding17 = this.binding;
            tb1.d(dailyInfoBinding17);
            ((CustomClickTextView) dailyInfoBinding17.signInValueText).setVisibility(8);
            DailyInfoBinding2 dailyInfoBinding18 = this.binding;
            tb1.d(dailyInfoBinding18);
            ((CustomClickTextView) dailyInfoBinding18.notAttendLayout).setVisibility(0);
            DailyInfoBinding2 dailyInfoBinding19 = this.binding;
            tb1.d(dailyInfoBinding19);
            ((CustomClickTextView) dailyInfoBinding19.notAttendText).setVisibility(0);
        }
        // Listeners are attached to all ten views whatever their visibility. Each gets a fixed
        // position, 0 for the close button through 9 for the last text view, and
        // HomeMenuClickListener maps that position to its drawable id.
        DailyInfoBinding2 dailyInfoBinding20 = this.binding;
        tb1.d(dailyInfoBinding20);
        ((CustomImageButton) dailyInfoBinding20.breakLine).setOnClickListener(new HomeMenuClickListener(this, 0));
        DailyInfoBinding2 dailyInfoBinding21 = this.binding;
        tb1.d(dailyInfoBinding21);
        ((CustomClickTextView) dailyInfoBinding21.signInLayout).setOnClickListener(new HomeMenuClickListener(this, 1));
        DailyInfoBinding2 dailyInfoBinding22 = this.binding;
        tb1.d(dailyInfoBinding22);
        ((CustomClickTextView) dailyInfoBinding22.signOutValueText).setOnClickListener(new HomeMenuClickListener(this, 2));
        DailyInfoBinding2 dailyInfoBinding23 = this.binding;
        tb1.d(dailyInfoBinding23);
        ((CustomClickTextView) dailyInfoBinding23.handoverText).setOnClickListener(new HomeMenuClickListener(this, 3));
        DailyInfoBinding2 dailyInfoBinding24 = this.binding;
        tb1.d(dailyInfoBinding24);
        ((CustomClickTextView) dailyInfoBinding24.notAttendIcon).setOnClickListener(new HomeMenuClickListener(this, 4));
        DailyInfoBinding2 dailyInfoBinding25 = this.binding;
        tb1.d(dailyInfoBinding25);
        ((CustomClickTextView) dailyInfoBinding25.signOutLayout).setOnClickListener(new HomeMenuClickListener(this, 5));
        DailyInfoBinding2 dailyInfoBinding26 = this.binding;
        tb1.d(dailyInfoBinding26);
        ((CustomClickTextView) dailyInfoBinding26.handoverLayout).setOnClickListener(new HomeMenuClickListener(this, 6));
        DailyInfoBinding2 dailyInfoBinding27 = this.binding;
        tb1.d(dailyInfoBinding27);
        ((CustomClickTextView) dailyInfoBinding27.signInValueText).setOnClickListener(new HomeMenuClickListener(this, 7));
        DailyInfoBinding2 dailyInfoBinding28 = this.binding;
        tb1.d(dailyInfoBinding28);
        ((CustomClickTextView) dailyInfoBinding28.notAttendLayout).setOnClickListener(new HomeMenuClickListener(this, 8));
        // Position 9 has no case of its own in HomeMenuClickListener and is handled by its default
        // branch.
        DailyInfoBinding2 dailyInfoBinding29 = this.binding;
        tb1.d(dailyInfoBinding29);
        ((CustomClickTextView) dailyInfoBinding29.notAttendText).setOnClickListener(new HomeMenuClickListener(this, 9));
    }
}
