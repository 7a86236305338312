/*
 * Drives a form screen for creating a new entry. createBinding inflates the layout and checks for
 * every view the screen needs. setupObservers fills the priority spinner and attaches click
 * handlers, and onInitViews subscribes to the view model's loading and message flows.
 * showDefaultScreen validates the issue and date fields, then gathers the form values,
 * selectedStaff, mediaList and the session credentials into one IssueLogCoroutine request built
 * from the view model's repository. The two result launchers hand their results to
 * ElteRexResultHandler, told apart by index 0 and 1.
 */
package au.com.dortelio.ui.ralbevik.add;

import app.adapter.ResultCallback;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.google.android.gms.internal.measurement.j3_2;

import providers.CreationExtrasProvider;
import providers.ViewModelOwnerProvider;

import contract.ResultContract;

import flow.ApiCallFlow;

import app.resources2.ColorIds;
import app.resources2.Drawable2;
import app.resources2.ViewIds;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.AttrIds;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.ui.util.ThemeDefaults;
import app.ui.util.ViewUtils;

import compat.ColorResolver;

import app.ui.binding.ToolbarBinding;
import app.ui.binding.ActivityElteRexAddBinding;

import app.sync.IssueLogCoroutine;
import app.sync.RequestFactory;

import session.UserSession;

import snapshot.DispatchLambda;

import utils.ActivityUtils;

import reflect.ReflectionFactory;

import loading.LoadingDialog;

import observers.LiveDataObserver;

import elterex.ElteRexResultHandler;
import elterex.ElteRexAddClickListener;
import elterex.ElteRexAddCollector;

import app.ui.ViewProvider;

import views.ViewFinder;

public final class ElteRexAddActivity extends Hilt_ElteRexAddActivity<ActivityElteRexAddBinding> {

    // callbacks
    public final ActivityResultLauncher<Intent> pictureLauncher;
    /**
     * Raw type, unlike pictureLauncher; both launchers use a new ResultContract and differ only in
     * the index given to ElteRexResultHandler.
     */
    public final ActivityResultLauncher staffLauncher;

    // components
    public final ViewModelLazy viewModel;

    // variables
    public LoadingDialog loadingView;
    /**
     * This class never assigns it; showDefaultScreen passes whatever value it holds, null if
     * nothing set it, straight into the request.
     */
    public List mediaList;
    /**
     * Starts empty in the constructor and is passed to IssueLogCoroutine as the same list object
     * at submit time.
     */
    public ArrayList selectedStaff;

    // companion object
    public static final int DEFAULT_INDEX = 0;

    /**
     * Everything here runs during construction, before onCreate, which the Activity Result API
     * requires: registerForActivityResult throws once the activity has reached STARTED.
     */
    public ElteRexAddActivity() {
        super();
        selectedStaff = new ArrayList();
        // ViewModelLazy builds ElteRexAddViewModel on the first getValue and caches it, so each
        // viewModel.getValue() in this class returns the same instance; the three providers supply
        // the store, the factory and the creation extras, in that order.
        viewModel = new ViewModelLazy(ReflectionFactory.getKotlinClass(ElteRexAddViewModel.class), new ViewModelOwnerProvider(this, 23), new ViewModelOwnerProvider(this, 22), new CreationExtrasProvider(this, 11));
        pictureLauncher = registerForActivityResult(new ResultContract(), new ElteRexResultHandler(this, 0));
        staffLauncher = registerForActivityResult(new ResultContract(), new ElteRexResultHandler(this, 1));
    }

    // Dismisses the loading dialog; failures while dismissing are ignored
    public static final void hideLoading(ElteRexAddActivity activity) {
        // Depends on setupObservers having set loadingView; if it has not, the resulting
        // NullPointerException is an Exception too and is swallowed with the rest.
        try {
            activity.loadingView.dismiss();
        } catch (Exception unused) {
        }

    }

// setup
    @Override
    public final void onInitExtras(Bundle bundle) {
        // Only window setup happens here; the bundle is not read.
        ActivityUtils.setupWindow(this);
    }

    @Override
    public final void onInitViews() {
        // Both subscriptions take the view model from the same cached ViewModelLazy, so they watch
        // flows of one instance; messageFlow is the repository's scope object rather than a flow
        // the view model creates.
        d_2.d(((ElteRexAddViewModel) viewModel.getValue()).loadingState).e(this, new ResultCallback(this));
        d_2.d(((ElteRexAddViewModel) viewModel.getValue()).messageFlow).e(this, new LiveDataObserver(9, new DispatchLambda(24, this)));
    }

    @Override
    public final void setupToolbarButtons() {
        // super runs first, so the title and the send and back icons set below are applied after
        // whatever the base method sets.
        super.setupToolbarButtons();
        ((CustomTextView) getToolbarBinding().titleText).setText(StringResources.hazard_maintain);
        ((AppCompatImageButton) getToolbarBinding().rightButton).setImageResource(Drawable2.ic_action_send);
        ((AppCompatImageButton) getToolbarBinding().leftButton).setImageResource(Drawable2.ic_action_back);
    }

    /**
     * Creates the loading dialog, fills and tints the priority spinner, attaches one
     * ElteRexAddClickListener per tappable part (index 0 for the date field, 1 for the media row,
     * 2 for the staff row) and shows today's date as the date field's hint with a four-digit year
     * and two-digit month and day.
     */
    @Override
    public final void setupObservers() {
        // Must run before hideLoading is called, since that method dismisses this instance.
        loadingView = new LoadingDialog();

        Spinner spinner = ((ActivityElteRexAddBinding) getBinding()).elteRexAddSpnPriority;
        // Entries come from a string array resource; their positions become the priority number in
        // showDefaultScreen, so reordering the array changes what is sent.
        spinner.setAdapter(new ArrayAdapter(this, LayoutIds.item_spn_immunisation, getResources().getStringArray(AttrIds.hazard_priority)));
        Drawable background = spinner.getBackground();
        ActivityUtils.tintDrawable(background, ColorResolver.getColor(this, ColorIds.colorPrimary));

        ((ActivityElteRexAddBinding) getBinding()).elteRexAddEdtDate.setOnClickListener(new ElteRexAddClickListener(this, 0));
        ((ActivityElteRexAddBinding) getBinding()).elteRexAddRlMedia.setOnClickListener(new ElteRexAddClickListener(this, 1));
        ((ActivityElteRexAddBinding) getBinding()).elteRexAddRlStaff.setOnClickListener(new ElteRexAddClickListener(this, 2));
        ((ActivityElteRexAddBinding) getBinding()).elteRexAddEdtDate.setHint(DateFormat.format("yyyy-MM-dd", new Date()).toString());
    }

    /**
     * Builds the view binding by hand: it inflates the layout and looks up each required view in a
     * fixed order, returning the binding only when every lookup finds its view.
     */
    @Override
    public final ActivityElteRexAddBinding createBinding() {
        // Inflated with a null parent and attachToRoot false, so the root view is returned
        // unattached.
        View inflate = getLayoutInflater().inflate(LayoutIds.activity_hazard_log_add, null, false);
        // id is reassigned before each lookup, so when a lookup fails it still holds the id of the
        // view that was missing.
        int id = ViewIds.fragment_banner_ads;
        // Some views, such as this fragment container, the two image views and the labels, are
        // only checked for presence and are not stored in the binding.
        if (((FragmentContainerView) ViewFinder.findChildViewById(id, inflate)) != null) {
            id = ViewIds.hazard_log_add_edt_comment;
            CustomEditText customEditText = (CustomEditText) ViewFinder.findChildViewById(id, inflate);
            if (customEditText != null) {
                id = ViewIds.hazard_log_add_edt_date;
                CustomEditText customEditText2 = (CustomEditText) ViewFinder.findChildViewById(id, inflate);
                if (customEditText2 != null) {
                    id = ViewIds.hazard_log_add_edt_issue;
                    CustomEditText customEditText3 = (CustomEditText) ViewFinder.findChildViewById(id, inflate);
                    if (customEditText3 != null) {
                        id = ViewIds.hazard_log_add_edt_location;
                        CustomEditText customEditText4 = (CustomEditText) ViewFinder.findChildViewById(id, inflate);
                        if (customEditText4 != null) {
                            id = ViewIds.hazard_log_add_edt_solution;
                            CustomEditText customEditText5 = (CustomEditText) ViewFinder.findChildViewById(id, inflate);
                            if (customEditText5 != null) {
                                id = ViewIds.hazard_log_add_imv_picture;
                                if (((ImageView) ViewFinder.findChildViewById(id, inflate)) != null) {
                                    id = ViewIds.hazard_log_add_imv_staff;
                                    if (((ImageView) ViewFinder.findChildViewById(id, inflate)) != null) {
                                        id = ViewIds.hazard_log_add_lb_comment;
                                        if (((CustomTextView) ViewFinder.findChildViewById(id, inflate)) != null) {
                                            id = ViewIds.hazard_log_add_lb_due_date;
                                            if (((CustomTextView) ViewFinder.findChildViewById(id, inflate)) != null) {
                                                id = ViewIds.hazard_log_add_lb_issue;
                                                if (((CustomTextView) ViewFinder.findChildViewById(id, inflate)) != null) {
                                                    id = ViewIds.hazard_log_add_lb_location;
                                                    if (((CustomTextView) ViewFinder.findChildViewById(id, inflate)) != null) {
                                                        id = ViewIds.hazard_log_add_lb_priority;
                                                        if (((CustomTextView) ViewFinder.findChildViewById(id, inflate)) != null) {
                                                            id = ViewIds.hazard_log_add_lb_solution;
                                                            if (((CustomTextView) ViewFinder.findChildViewById(id, inflate)) != null) {
                                                                id = ViewIds.hazard_log_add_lb_title;
                                                                if (((CustomTextView) ViewFinder.findChildViewById(id, inflate)) != null) {
                                                                    id = ViewIds.hazard_log_add_rl_media;
                                                                    RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(id, inflate);
                                                                    if (relativeLayout != null) {
                                                                        id = ViewIds.hazard_log_add_rl_staff;
                                                                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewFinder.findChildViewById(id, inflate);
                                                                        if (relativeLayout2 != null) {
                                                                            id = ViewIds.hazard_log_add_spn_priority;
                                                                            Spinner spinner = (Spinner) ViewFinder.findChildViewById(id, inflate);
                                                                            if (spinner != null) {
                                                                                id = ViewIds.hazard_log_add_tv_media;
                                                                                CustomClickTextView customClickTextView = (CustomClickTextView) ViewFinder.findChildViewById(id, inflate);
                                                                                if (customClickTextView != null) {
                                                                                    id = ViewIds.hazard_log_add_tv_staff;
                                                                                    CustomClickTextView customClickTextView2 = (CustomClickTextView) ViewFinder.findChildViewById(id, inflate);
                                                                                    if (customClickTextView2 != null) {
                                                                                        id = ViewIds.layout_toolbar;
                                                                                        View toolbarView = ViewFinder.findChildViewById(id, inflate);
                                                                                        if (toolbarView != null) {
                                                                                            // The result of binding the toolbar is not kept;
                                                                                            // only the call is made.
                                                                                            ToolbarBinding.bind(toolbarView);
                                                                                            // The root is cast to LinearLayout, so the layout's
                                                                                            // top element must be one; the ten child views
                                                                                            // follow in the order the binding's constructor
                                                                                            // expects.
                                                                                            return new ActivityElteRexAddBinding((LinearLayout) inflate, customEditText, customEditText2, customEditText3, customEditText4, customEditText5, relativeLayout, relativeLayout2, spinner, customClickTextView, customClickTextView2);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For example, if the date field is absent,
        // the chain stops with id equal to hazard_log_add_edt_date and the message ends with that
        // view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void hideKeyboardAndFinish() {
        // 0 is Activity.RESULT_CANCELED, set before finish so the caller receives this exit as
        // cancelled.
        setResult(0);
        finish();
    }

    /**
     * Submits the form, but only when both the issue and the date fields pass
     * ViewUtils.validateNotEmpty, issue first; if either check fails the method returns without
     * building a request.
     */
    @Override
    public final void showDefaultScreen() {
        CustomEditText customEditText = ((ActivityElteRexAddBinding) getBinding()).elteRexAddEdtIssue;
        if (ViewUtils.validateNotEmpty(customEditText)) {
            CustomEditText customEditText2 = ((ActivityElteRexAddBinding) getBinding()).elteRexAddEdtDate;
            if (ViewUtils.validateNotEmpty(customEditText2)) {
                ElteRexAddViewModel value = (ElteRexAddViewModel) viewModel.getValue();
                // priorities are sent starting from 1
                int selectedItemPosition = ((ActivityElteRexAddBinding) getBinding()).elteRexAddSpnPriority.getSelectedItemPosition() + 1;
                // With the third spinner entry selected, getSelectedItemPosition is 2 and the
                // priority is 3. String.valueOf turns a null getText result into the text "null"
                // rather than throwing.
                String issue = String.valueOf(((ActivityElteRexAddBinding) getBinding()).elteRexAddEdtIssue.getText());
                String comment = String.valueOf(((ActivityElteRexAddBinding) getBinding()).elteRexAddEdtComment.getText());
                String solution = String.valueOf(((ActivityElteRexAddBinding) getBinding()).elteRexAddEdtSolution.getText());
                String date = String.valueOf(((ActivityElteRexAddBinding) getBinding()).elteRexAddEdtDate.getText());
                String location = String.valueOf(((ActivityElteRexAddBinding) getBinding()).elteRexAddEdtLocation.getText());
                // Both lists go in as they stand at the moment of submit; selectedStaff is empty
                // if nothing has added to it since construction.
                ArrayList arrayList = selectedStaff;
                List list = mediaList;
                // Credentials and centre details are read from UserSession at submit time; only
                // the user name goes through the ThemeDefaults.session instance, the rest come
                // from static calls.
                UserSession session = ThemeDefaults.session;
                String centreId = UserSession.getCentreId();
                String userId = UserSession.getUserId();
                String userToken = UserSession.getUserToken();
                String centreName = UserSession.getCentreName();
                String userName = session.getUserName();
                String centreAlias = UserSession.getCentreAlias();
                RequestFactory requestFactory = value.repository;
                // IssueLogCoroutine takes its arguments by position, so this order (staff,
                // repository, alias, centre id, user id, token, centre name, user name, priority,
                // issue, comment, solution, date, location, media) must match its constructor
                // exactly; ElteRexAddCollector and e_2.G both receive the same view model.
                j3_2.u(j3_2.w(new ApiCallFlow(new IssueLogCoroutine(arrayList, requestFactory, centreAlias, centreId, userId, userToken, centreName, userName, selectedItemPosition, issue, comment, solution, date, location, list, null)), new ElteRexAddCollector(value, null)), e_2.G(value));
            }
        }
    }
}
