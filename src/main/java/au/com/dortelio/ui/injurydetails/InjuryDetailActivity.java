/*
 * Shows one injury report passed in the launching Intent, lets permitted staff open it for
 * editing, and marks it viewed for parent users. onInitExtras reads the parent id and the
 * InjuryModel from the extras and finishes when the model is absent. setupObservers then calls
 * showReportFragment, which adds an InjuryDetailFragment carrying the model, decides whether the
 * toolbar's edit button shows, and may start a mark-viewed coroutine on the TrackViewModel. The
 * edit button launches GalneZaActivity through resultLauncher. Back navigation either finishes or
 * opens the main screen, depending on how this screen was opened.
 */
package au.com.dortelio.ui.injurydetails;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;
import androidx.media3.ui.l_2;

import app.viewmodel.actions.MarkViewedCoroutine;
import app.ui.binding.FrameBinding2;
import databinding.ToolbarBinding;
import app.adapter.PopupItemListener;
import compat.IntentHelper;
import contracts.StartForResultContract;
import app.calendar.ViewModelFactoryProvider;
import views.ViewFinder;
import app.ui.injurydetails.InjuryDetailFragment;
import app.roster.NavigationHelper;
import producers.ProducerCallback;
import reflect.KotlinClasses;
import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;
import utils.ActivityUtils;
import session.UserSession;
import text.StringUtils;
import app.ui.util.FlagDefaults;
import session.SessionHolder;
import app.ui.util.ViewUtils;
import app.ui.ViewProvider;

import au.com.dortelio.domain.model.InjuryModel;
import au.com.dortelio.ui.base.viewmodel.TrackViewModel;
import au.com.dortelio.ui.galneza.GalneZaActivity;
import au.com.dortelio.ui.view.CustomTextView;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.tb1;

public final class InjuryDetailActivity extends Hilt_InjuryDetailActivity<FrameBinding2> implements l_2.Owner {

    public static final int REQUEST_CODE_UNUSED = 0;
    /**
     * Set from the "intent_injury_parent_id" extra. Any non-empty value hides the edit button, and
     * the value is passed to the fragment's onTitleChanged.
     */
    public String parentId;
    /**
     * Null when the Intent lacks "intent_injury_detail"; onInitExtras then calls finish().
     */
    public InjuryModel injuryModel;
    public final ViewModelLazy viewModel$delegate;
    public final ActivityResultLauncher<Intent> resultLauncher;

    public InjuryDetailActivity() {
        ProducerCallback producerCallback = new ProducerCallback(this, 2);
        // ViewModelLazy builds the TrackViewModel on the first getValue(), which here happens in
        // showReportFragment. ProducerCallback 3 supplies the store, ProducerCallback 2 the
        // factory, and ViewModelFactoryProvider the creation extras.
        this.viewModel$delegate = new ViewModelLazy(KotlinClasses.of(TrackViewModel.class), new ProducerCallback(this, 3), producerCallback, new ViewModelFactoryProvider(this, 16));
        StartForResultContract contract = new StartForResultContract();
        // AndroidX requires result launchers to be registered before the activity reaches STARTED,
        // so this cannot move into a later lifecycle method.
        this.resultLauncher = registerForActivityResult(contract, new PopupItemListener(15, this));
    }

    @Override
    public final void setupToolbarButtons() {
        // The filter button is repurposed as the edit button. It is hidden here and
        // showReportFragment also sets its visibility, so whichever of the two runs last decides.
        super.setupToolbarButtons();
        ((AppCompatImageButton) getToolbarBinding().filterButton).setVisibility(8);
        ((AppCompatImageButton) getToolbarBinding().rightButton).setVisibility(0);
        ((CustomTextView) getToolbarBinding().titleText).setText(StringResources.injury_reports);
        ((AppCompatImageButton) getToolbarBinding().filterButton).setImageResource(Drawable2.ic_action_edit);
        ((AppCompatImageButton) getToolbarBinding().leftButton).setImageResource(Drawable2.ic_action_back);
        ((AppCompatImageButton) getToolbarBinding().rightButton).setImageResource(Drawable2.ic_action_send);
        ((AppCompatImageButton) getToolbarBinding().filterButton).setOnClickListener(new l_2(24, this));
    }

    @Override
    public final void setupObservers() {
        // The fragment and the edit-button state are built only here, so they rely on onInitExtras
        // having already set injuryModel and parentId.
        showReportFragment();
    }

    /** The edit button (kind 24) opens the report in the injury form; resultLauncher takes its result. */
    @Override
    public final void onClick(int kind, View view) {
        Intent intent = new Intent(this, GalneZaActivity.class);
        intent.putExtra("intent_injury_edit", injuryModel.id);
        // Only the report id is sent, under "intent_injury_edit", not the whole model.
        resultLauncher.launch(intent);
    }

    public final void showReportFragment() {
        InjuryModel injuryModel = this.injuryModel;
        InjuryDetailFragment injuryDetailFragment = new InjuryDetailFragment();
        Bundle bundle = new Bundle();
        // The fragment reads the model under "INTENT_INJURY_REPORT", a different key from the
        // "intent_injury_detail" extra this activity received. A null model is put in as is.
        bundle.putParcelable("INTENT_INJURY_REPORT", injuryModel);
        injuryDetailFragment.setArguments(bundle);
        addFragment(injuryDetailFragment, false);
        SharedPreferences preferences = ViewUtils.prefs;
        String userType = "";
        String staffType;
        if (preferences != null) {
            staffType = preferences.getString("pref_staff_type", "");
        } else {
            staffType = null;
        }
        // A missing prefs object and a missing stored value both end as "", so staffType is never
        // null when it is compared with "admin".
        if (staffType == null) {
            staffType = "";
        }
        View filterButton = (AppCompatImageButton) getToolbarBinding().filterButton;
        String parentId = this.parentId;
        // Editing is offered only for unsigned reports, to admins or to the staff member who wrote them
        int visibility;
        // Example: parentId is null, there is no parent signature, staffType is "educator", and
        // tb1.a finds session staff id "S7" equal to the report's "S7". The result is 0 (VISIBLE).
        // With a session staff id of "S8" the result is 8 (GONE). A non-empty parentId or
        // signature gives GONE before the role is checked.
        if (parentId == null || parentId.length() == 0) {
            InjuryModel currentModel = this.injuryModel;
            String parentSignature;
            if (currentModel != null) {
                parentSignature = currentModel.parentSignature;
            } else {
                parentSignature = null;
            }
            if (parentSignature == null || parentSignature.length() == 0) {
                if (!tb1.a(staffType, "admin")) {
                    UserSession session = SessionHolder.userSession;
                    String staffId = UserSession.getStaffId();
                    InjuryModel reportModel = this.injuryModel;
                    if (!tb1.a(staffId, reportModel != null ? reportModel.staffId : null)) {
                        visibility = 8;
                    } else {
                        visibility = 0;
                    }
                } else {
                    visibility = 0;
                }
            } else {
                visibility = 8;
            }
        } else {
            visibility = 8;
        }
        filterButton.setVisibility(visibility);
        SharedPreferences userPreferences = ViewUtils.prefs;
        String userTypePref;
        if (userPreferences != null) {
            userTypePref = userPreferences.getString("pref_user_type", "");
        } else {
            userTypePref = null;
        }
        if (userTypePref != null) {
            userType = userTypePref;
        }
        // An empty or missing "pref_user_type" is treated like a parent user here, so the report
        // is marked viewed in that case too.
        if (userType.length() == 0 || StringUtils.startsWith(userType, "parent", true)) {
            TrackViewModel viewModel = (TrackViewModel) viewModel$delegate.getValue();
            InjuryModel currentModel = this.injuryModel;
            String injuryId;
            if (currentModel != null) {
                injuryId = currentModel.id;
            } else {
                injuryId = null;
            }
            if (injuryId != null) {
                // Skipped when the model or its id is null; otherwise a MarkViewedCoroutine for
                // this id is started for the TrackViewModel via tb1.t.
                tb1.t(e_2.G(viewModel), null, 0, new MarkViewedCoroutine(viewModel, injuryId, null), 3);
            }
        }
    }

    @Override
    public final FrameBinding2 createBinding() {
        // Each required view is looked up by id, and a missing one throws NullPointerException
        // naming its resource. A layout change that drops or renames one of these views therefore
        // fails at inflation time.
        View viewInflate = getLayoutInflater().inflate(LayoutIds.activity_injury_detail, null, false);
        int i = ViewIds.activity_container;
        FrameLayout frameLayout = (FrameLayout) ViewFinder.findViewNullable(i, viewInflate);
        if (frameLayout == null) {
            String resourceName = viewInflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        i = ViewIds.fragment_banner_ads;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewFinder.findViewNullable(i, viewInflate);
        if (fragmentContainerView == null) {
            String resourceName2 = viewInflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
        }
        i = ViewIds.layout_toolbar;
        View viewFindView = ViewFinder.findViewNullable(i, viewInflate);
        if (viewFindView != null) {
            ToolbarBinding.bind(viewFindView);
            // The inflated root must be a RelativeLayout. Only the root and the activity_container
            // frame go into the binding; the banner container and toolbar are checked but not
            // stored.
            return new FrameBinding2((RelativeLayout) viewInflate, frameLayout, 0);
        }
        String resourceName3 = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName3));
    }

    @Override
    public final void handleBackPress(OnBackPressedCallback callback) {
        hideKeyboardAndFinish();
    }

    @Override
    public final void hideKeyboardAndFinish() {
        // When the screen was opened from a push notification, NavigationHelper opens the main
        // screen instead. Otherwise finish() simply returns to the caller.
        if (!getIntent().getBooleanExtra("intent_open_from_push", false)) {
            finish();
        } else {
            int i = FlagDefaults.DEFAULT_FLAG;
            NavigationHelper.openMainWithDefaults(this, false, 0, null, 30);
        }
    }

    @Override
    public final void showDefaultScreen() {
        // Only an InjuryDetailFragment found in activity_container receives parentId. Any other
        // fragment there, or no fragment at all, is left untouched.
        Fragment fragment = getSupportFragmentManager().findFragmentById(ViewIds.activity_container);
        if (fragment instanceof InjuryDetailFragment) {
            ((InjuryDetailFragment) fragment).onTitleChanged(this.parentId);
        }
    }

    @Override
    public final void onInitExtras(Bundle extras) {
        ActivityUtils.initWindow(this);
        // Must run before showReportFragment, which reads both fields.
        this.parentId = getIntent().getStringExtra("intent_injury_parent_id");
        Intent intent = getIntent();
        InjuryModel injuryModel = (InjuryModel) IntentHelper.getParcelableExtra(intent, "intent_injury_detail", InjuryModel.class);
        this.injuryModel = injuryModel;
        // finish() does not halt the lifecycle calls already under way, and the later reads of
        // injuryModel in showReportFragment check it for null.
        if (injuryModel == null) {
            finish();
        }
    }
}
