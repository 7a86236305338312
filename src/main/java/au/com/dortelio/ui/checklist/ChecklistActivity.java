package au.com.dortelio.ui.checklist;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;

import app.ui.binding.FrameBinding;
import databinding.ToolbarBinding;

import app.checklist.BackStackListener;
import app.checklist.CheckListTypeFragment;

import app.ui.util.FlagDefaults;
import app.ui.util.ViewUtils;

import app.roster.NavigationHelper;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import text.StringUtils;

import app.ui.ViewProvider;

import views.ViewFinder;

public final class ChecklistActivity extends Hilt_ChecklistActivity<FrameBinding> {

    public static final int DEFAULT_MODE = 0;

    /**
     * Inflates the layout and binds it to a view binding instance.
     */
    @Override
    public final FrameBinding createBinding() {
        // The view is inflated without a parent; each required child is looked up in turn, and the
        // ID of the first missing one is reported.
        View view = getLayoutInflater().inflate(LayoutIds.activity_checklist, null, false);
        int activity_container = ViewIds.activity_container;
        FrameLayout layout = (FrameLayout) ViewFinder.findChildViewById(activity_container, view);
        if (layout != null) {
            // The variable is reassigned before each lookup so that, on failure, it names the view
            // that was not found.
            activity_container = ViewIds.fragment_banner_ads;
            if (ViewFinder.findChildViewById(activity_container, view) != null) {
                activity_container = ViewIds.layout_toolbar;
                View toolbarView = ViewFinder.findChildViewById(activity_container, view);
                if (toolbarView != null) {
                    ToolbarBinding.bind(toolbarView);
                    // Only the toolbar's presence is checked; its binding result is not kept.
                    return new FrameBinding((LinearLayout) view, layout, 0);
                }
            }
        }
        // Reached only when a required child view is missing, so the layout and the binding must
        // be changed together.
        String resourceName = view.getResources().getResourceName(activity_container);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Initializes the screen when the checklist activity is opened.
     * Users without a stored type or with the parent type are sent
     * to the main screen; everyone else gets the checklist type screen.
     */
    @Override
    public final void onInitExtras(Bundle savedInstanceState) {
        // Missing preferences and a stored null both end up as the empty string, which is treated
        // like an unset user type.
        String userType = "";
        SharedPreferences prefs = ViewUtils.prefs;
        if (prefs != null) {
            if ((userType = prefs.getString(
                    "pref_user_type",
                    "")
            ) == null) {
                userType = "";
            }
        }
        // The parent comparison passes true, so it presumably ignores case, and a parent never
        // reaches the checklist.
        if (userType.length() == 0 || StringUtils.equals(userType, "parent", true)) {
            int flag = FlagDefaults.DEFAULT_FLAG;
            // The same navigation call is used in handleBackPress, so both exits land on the same
            // main screen.
            NavigationHelper.openMainWithDefaults(this, false, 0, null, 30);
            return;
        }

        boolean openCertainStaff = getIntent().getBooleanExtra(
                "intent_check_list_certain_staff", false);

        CheckListTypeFragment newFragment = new CheckListTypeFragment();
        Bundle b = new Bundle();
        b.putBoolean("BUNDLE_CERTAIN_STAFF", openCertainStaff);
        // The staff flag is handed to the fragment through its arguments bundle under a key
        // distinct from the intent extra.
        newFragment.setArguments(b);

        replaceFragment(newFragment, false);
        // The back stack listener is registered after the fragment is placed.
        getSupportFragmentManager().addOnBackStackChangedListener(new BackStackListener(this, 0));
    }

    /**
     * Handles the back press action for the checklist screen.
     * Prevents navigation when launched for a specific staff member
     * and redirects to the main screen when opened from a push notification.
     * Otherwise, delegates back handling to the base implementation.
     */
    @Override
    public final void handleBackPress(OnBackPressedCallback callback) {
        // When opened for a certain staff member, back press is consumed and does nothing.
        if (getIntent().getBooleanExtra("intent_check_list_certain_staff", false))
            return;

        if (getIntent().getBooleanExtra("intent_open_from_push", false)) {
            int flag = FlagDefaults.DEFAULT_FLAG;
            NavigationHelper.openMainWithDefaults(this, false, 0, null, 30);
        } else {
            super.handleBackPress(callback);
        }
    }

    /**
     * Closes the checklist screen when appropriate.
     * If the user arrived from a push notification, the screen remains open.
     * Otherwise, the activity is finished.
     */
    @Override
    public final void hideKeyboardAndFinish() {
        // From a push, this returns without finishing, so the screen stays open.
        if (getIntent().getBooleanExtra("intent_open_from_push", false)) return;

        finish();
    }
}
