/*
 * Shows a full-screen translucent menu of actions for one child as a DialogFragment. onCreate
 * picks the theme, onCreateDialog sizes and animates the window, and onCreateView inflates the
 * layout and gathers its fifteen clickable views into an ActionPanelBinding. onViewCreated then
 * reads shared preferences and PrefDefaults to hide entries, and attaches a ChildMenuClickListener
 * to each view. The binding field is the shared state: onCreateView sets it, and onViewCreated
 * reads it after the framework has created the view. Visibility rules here only hide entries, so
 * an entry shows only when no rule hides it.
 */
package app.childdetail;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.resources2.CoreUiHelper;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.ui.binding.ActionPanelBinding;
import app.ui.util.PrefDefaults;
import app.ui.util.ViewUtils;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomImageButton;

import com.google.android.gms.internal.ads.tb1;

import text.StringUtils;
import views.ViewFinder;

public final class ChildDetailMenuDialog extends DialogFragment {
    public static final int COMPANION;
    public ChildDetailMenuListener listener;
    /**
     * Null until onCreateView assigns it; onViewCreated reads it repeatedly.
     */
    public ActionPanelBinding binding;

    static {
        COMPANION = 0;
    }

    /**
     * The dialog is shown only when it is not already added and executePendingTransactions returns
     * false, meaning no queued transaction was run. If any pending work ran, even work unrelated
     * to this dialog, the call does nothing. Running the queue first also commits an earlier
     * queued show of this instance, so isAdded is true for later calls.
     */
    @Override
    public final void show(final FragmentManager fragmentManager, final String s) {
        tb1.g("manager", (Object)fragmentManager);
        if (!this.isAdded()) {
            final boolean executePendingActions = fragmentManager.executePendingTransactions();
            if (!executePendingActions) {
                super.show(fragmentManager, s);
            }
        }
    }

    /**
     * The style must be set here, before onCreateDialog builds the dialog from it; it pairs
     * STYLE_NORMAL with the platform's translucent theme.
     */
    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Translucent);
    }

    /**
     * Both window steps are skipped when getWindow returns null, which leaves the default
     * animation and size.
     */
    @Override
    public final Dialog onCreateDialog(final Bundle bundle) {
        final Dialog onCreateDialog = super.onCreateDialog(bundle);
        final Window window = onCreateDialog.getWindow();
        WindowManager.LayoutParams window2;
        if (window != null) {
            window2 = window.getAttributes();
        }
        else {
            window2 = null;
        }
        if (window2 != null) {
            // Sets the enter and exit animations on the attributes object returned by
            // getAttributes.
            window2.windowAnimations = CoreUiHelper.DialogHomeMenuAnimation;
        }
        final Window window3 = onCreateDialog.getWindow();
        if (window3 != null) {
            // -1 is MATCH_PARENT for both width and height, so the menu fills the screen instead
            // of wrapping its content.
            window3.setLayout(-1, -1);
        }
        return onCreateDialog;
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        tb1.g("inflater", (Object)layoutInflater);
        // attachToRoot is false because the fragment machinery places the returned view itself.
        final View inflate = layoutInflater.inflate(LayoutIds.dialog_child_detail_menu, viewGroup, false);
        // holds the id of the view being looked up, reported if it is missing
        int id = ViewIds.child_detail_menu_add_note_parent;
        // Each lookup runs only after the previous one succeeds, so the first missing view ends
        // the chain with id already set to that view. For example, if only
        // child_detail_menu_sign_cwa is absent, the first eleven finds succeed and id becomes
        // child_detail_menu_sign_cwa. That find returns null, and control falls to the throw
        // naming it. A view of the wrong class fails its cast with a ClassCastException instead.
        final CustomClickTextView customClickTextView = (CustomClickTextView)ViewFinder.find(id, inflate);
        if (customClickTextView != null) {
            id = ViewIds.child_detail_menu_attendance_history;
            final CustomClickTextView customClickTextView2 = (CustomClickTextView)ViewFinder.find(id, inflate);
            if (customClickTextView2 != null) {
                id = ViewIds.child_detail_menu_btn_close;
                final CustomImageButton customImageButton = (CustomImageButton)ViewFinder.find(id, inflate);
                if (customImageButton != null) {
                    id = ViewIds.child_detail_menu_child_goal;
                    final CustomClickTextView customClickTextView3 = (CustomClickTextView)ViewFinder.find(id, inflate);
                    if (customClickTextView3 != null) {
                        id = ViewIds.child_detail_menu_child_view_all_post;
                        final CustomClickTextView customClickTextView4 = (CustomClickTextView)ViewFinder.find(id, inflate);
                        if (customClickTextView4 != null) {
                            id = ViewIds.child_detail_menu_create_injury_report;
                            final CustomClickTextView customClickTextView5 = (CustomClickTextView)ViewFinder.find(id, inflate);
                            if (customClickTextView5 != null) {
                                id = ViewIds.child_detail_menu_create_medication_record;
                                final CustomClickTextView customClickTextView6 = (CustomClickTextView)ViewFinder.find(id, inflate);
                                if (customClickTextView6 != null) {
                                    id = ViewIds.child_detail_menu_developmental_summary;
                                    final CustomClickTextView customClickTextView7 = (CustomClickTextView)ViewFinder.find(id, inflate);
                                    if (customClickTextView7 != null) {
                                        id = ViewIds.child_detail_menu_immunisation_record;
                                        final CustomClickTextView customClickTextView8 = (CustomClickTextView)ViewFinder.find(id, inflate);
                                        if (customClickTextView8 != null) {
                                            id = ViewIds.child_detail_menu_manage_staff_private_notes;
                                            final CustomClickTextView customClickTextView9 = (CustomClickTextView)ViewFinder.find(id, inflate);
                                            if (customClickTextView9 != null) {
                                                id = ViewIds.child_detail_menu_on_going_medication;
                                                final CustomClickTextView customClickTextView10 = (CustomClickTextView)ViewFinder.find(id, inflate);
                                                if (customClickTextView10 != null) {
                                                    id = ViewIds.child_detail_menu_sign_cwa;
                                                    final CustomClickTextView customClickTextView11 = (CustomClickTextView)ViewFinder.find(id, inflate);
                                                    if (customClickTextView11 != null) {
                                                        id = ViewIds.child_detail_menu_view_document;
                                                        final CustomClickTextView customClickTextView12 = (CustomClickTextView)ViewFinder.find(id, inflate);
                                                        if (customClickTextView12 != null) {
                                                            id = ViewIds.child_detail_menu_view_incident_report;
                                                            final CustomClickTextView customClickTextView13 = (CustomClickTextView)ViewFinder.find(id, inflate);
                                                            if (customClickTextView13 != null) {
                                                                id = ViewIds.child_detail_menu_view_medication_record;
                                                                final CustomClickTextView customClickTextView14 = (CustomClickTextView)ViewFinder.find(id, inflate);
                                                                if (customClickTextView14 != null) {
                                                                    // The layout's root must be a LinearLayout, or this
                                                                    // cast throws.
                                                                    final LinearLayout root = (LinearLayout)inflate;
                                                                    // The argument order fixes which binding field holds
                                                                    // which view, and every visibility rule and click
                                                                    // code in onViewCreated depends on those fields.
                                                                    this.binding = new ActionPanelBinding(root, customClickTextView, customClickTextView2, customImageButton, customClickTextView3, customClickTextView4, customClickTextView5, customClickTextView6, customClickTextView7, customClickTextView8, customClickTextView9, customClickTextView10, customClickTextView11, customClickTextView12, customClickTextView13, customClickTextView14);
                                                                    tb1.f("getRoot(...)", (Object)root);
                                                                    return root;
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
                    }
                }
            }
        }
        // Reached only when a find returned null; getResourceName turns the numeric id into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        tb1.g("view", (Object)view);
        // ViewUtils.prefs may be null, and every read below guards it. A null store yields an
        // empty user type, which selects the parent branch.
        final SharedPreferences prefs = ViewUtils.prefs;
        String string;
        if (prefs != null) {
            string = prefs.getString("pref_user_type", "");
        }
        else {
            string = null;
        }
        ActionPanelBinding actionPanelBinding;
        if (string == null) {
            string = "";
        }
        // An empty type is handled the same as "parent". Example: with prefs null, string is ""
        // and its length is 0, so this branch runs without consulting StringUtils.
        if (string.length() == 0 || StringUtils.equalsIgnoreCase(string, "parent", true)) {
            final SharedPreferences prefs2 = ViewUtils.prefs;
            // setVisibility(8) is View.GONE, so the entry takes no space. Here it is hidden unless
            // the CC_SS flag is true, and a null store also hides it.
            if (prefs2 == null || !prefs2.getBoolean("PREF_CONFIG_CC_SS", false)) {
                actionPanelBinding = this.binding;
                tb1.d((Object)actionPanelBinding);
                ((CustomClickTextView)actionPanelBinding.secondView).setVisibility(8);
            }
            if (!PrefDefaults.isMedicationReportEnabled()) {
                actionPanelBinding = this.binding;
                tb1.d((Object)actionPanelBinding);
                ((CustomClickTextView)actionPanelBinding.firstView).setVisibility(8);
            }
            final SharedPreferences prefs3 = ViewUtils.prefs;
            if (prefs3 != null && prefs3.getBoolean("PREF_CONFIG_HIDE_IMMUNISATION", false)) {
                actionPanelBinding = this.binding;
                tb1.d((Object)actionPanelBinding);
                ((CustomClickTextView)actionPanelBinding.firstText).setVisibility(8);
            }
            // These three are hidden for every parent-type user, whatever the flags say.
            actionPanelBinding = this.binding;
            tb1.d((Object)actionPanelBinding);
            actionPanelBinding.firstButton.setVisibility(8);
            actionPanelBinding = this.binding;
            tb1.d((Object)actionPanelBinding);
            actionPanelBinding.fifthButton.setVisibility(8);
            actionPanelBinding = this.binding;
            tb1.d((Object)actionPanelBinding);
            ((CustomClickTextView)actionPanelBinding.secondText).setVisibility(8);
        }
        else {
            // Other user types always lose secondView, firstText and firstView, the three entries
            // the parent branch hides only under flags.
            actionPanelBinding = this.binding;
            tb1.d((Object)actionPanelBinding);
            ((CustomClickTextView)actionPanelBinding.secondView).setVisibility(8);
            actionPanelBinding = this.binding;
            tb1.d((Object)actionPanelBinding);
            ((CustomClickTextView)actionPanelBinding.firstText).setVisibility(8);
            actionPanelBinding = this.binding;
            tb1.d((Object)actionPanelBinding);
            ((CustomClickTextView)actionPanelBinding.firstView).setVisibility(8);
            // The package value is read twice and checked against "Premium" and then "Premium
            // Plus", with a null read standing for "". Only if neither check passes does the
            // private-note flag decide, hiding secondText when the flag is off or the store is
            // null.
            final SharedPreferences prefs4 = ViewUtils.prefs;
            String g;
            if (prefs4 != null) {
                g = prefs4.getString("PREF_CONFIG_APP_PACKAGE", "");
            }
            else {
                g = null;
            }
            if (!tb1.a(g == null ? "" : g, (Object)"Premium")) {
                final SharedPreferences prefs5 = ViewUtils.prefs;
                if (prefs5 != null) {
                    g = prefs5.getString("PREF_CONFIG_APP_PACKAGE", "");
                }
                else {
                    g = null;
                }
                if (!tb1.a(g != null ? g : "", (Object)"Premium Plus")) {
                    final SharedPreferences g2 = ViewUtils.prefs;
                    if (g2 == null || !g2.getBoolean("PREF_CONFIG_FEATURE_PRIVATE_NOTE", false)) {
                        ((CustomClickTextView)this.binding.secondText).setVisibility(8);
                    }
                }
            }
        }
        // Runs for both user types: frameLayout stays only for premium or premium-plus accounts as
        // PrefDefaults reports them, or when the developmental-summary flag is on.
        if (!PrefDefaults.isPremium() && !PrefDefaults.isPremiumPlus()) {
            final SharedPreferences prefs6 = ViewUtils.prefs;
            if (prefs6 == null || !prefs6.getBoolean("PREF_CONFIG_FEATURE_DEVELOPMENTAL_SUMMARY", false)) {
                ((CustomClickTextView)this.binding.frameLayout).setVisibility(8);
            }
        }
        // For parent-type users fifthButton was already hidden above, so this only changes the
        // other branch.
        if (!PrefDefaults.isIncidentReportEnabled()) {
            actionPanelBinding = this.binding;
            tb1.d((Object)actionPanelBinding);
            actionPanelBinding.fifthButton.setVisibility(8);
        }
        // With medication reports off, sixthButton and fourthView are hidden for everyone;
        // parent-type users also lost firstView to the same check earlier.
        if (!PrefDefaults.isMedicationReportEnabled()) {
            actionPanelBinding = this.binding;
            tb1.d((Object)actionPanelBinding);
            actionPanelBinding.sixthButton.setVisibility(8);
            actionPanelBinding = this.binding;
            tb1.d((Object)actionPanelBinding);
            ((CustomClickTextView)actionPanelBinding.fourthView).setVisibility(8);
        }
        // These two hide flags apply to both user types, and a null store leaves the entries
        // showing.
        final SharedPreferences prefs7 = ViewUtils.prefs;
        if (prefs7 != null && prefs7.getBoolean("PREF_CONFIG_HIDE_CHILD_GOALS", false)) {
            this.binding.thirdButton.setVisibility(8);
        }
        final SharedPreferences prefs8 = ViewUtils.prefs;
        if (prefs8 != null && prefs8.getBoolean("PREF_CONFIG_HIDE_CHILD_DOCS", false)) {
            ((CustomClickTextView)this.binding.thirdText).setVisibility(8);
        }
        ((CustomImageButton)this.binding.fifthView).setOnClickListener(new ChildMenuClickListener(this, 0));
        // Each of the fifteen entries, including fifthView just above, gets its own
        // ChildMenuClickListener holding the dialog and a code, with each code from 0 to 14 used
        // once. Listeners are set even on entries made GONE, but those take no space and receive
        // no clicks.
        this.binding.firstButton.setOnClickListener(new ChildMenuClickListener(this, 6));
        ((CustomClickTextView)this.binding.frameLayout).setOnClickListener(new ChildMenuClickListener(this, 7));
        ((CustomClickTextView)this.binding.secondText).setOnClickListener(new ChildMenuClickListener(this, 8));
        this.binding.fifthButton.setOnClickListener(new ChildMenuClickListener(this, 9));
        ((CustomClickTextView)this.binding.thirdView).setOnClickListener(new ChildMenuClickListener(this, 10));
        this.binding.thirdButton.setOnClickListener(new ChildMenuClickListener(this, 11));
        ((CustomClickTextView)this.binding.thirdText).setOnClickListener(new ChildMenuClickListener(this, 12));
        this.binding.sixthButton.setOnClickListener(new ChildMenuClickListener(this, 13));
        ((CustomClickTextView)this.binding.fourthView).setOnClickListener(new ChildMenuClickListener(this, 14));
        ((CustomClickTextView)this.binding.firstView).setOnClickListener(new ChildMenuClickListener(this, 1));
        ((CustomClickTextView)this.binding.firstText).setOnClickListener(new ChildMenuClickListener(this, 2));
        // secondButton, fourthButton, fifthView and thirdView are the entries no rule in this
        // method hides.
        this.binding.secondButton.setOnClickListener(new ChildMenuClickListener(this, 3));
        this.binding.fourthButton.setOnClickListener(new ChildMenuClickListener(this, 4));
        ((CustomClickTextView)this.binding.secondView).setOnClickListener(new ChildMenuClickListener(this, 5));
    }
}
