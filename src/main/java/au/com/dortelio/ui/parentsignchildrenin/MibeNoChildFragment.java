/*
 * Fragment where a parent picks children and signs them in or out, with fields for pickup time,
 * person name, sunscreen and medication. initData takes the UserModel from the navigation
 * arguments. initUi builds two lists over that user's children and starts a report sync, and
 * initListeners attaches five observers to the view model's result flows. An item click carrying a
 * ReportModel either signs the child in directly or first runs an attendance validation request. A
 * click with null data reshapes the form from the first selected child's state.
 */
package au.com.dortelio.ui.parentsignchildrenin;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.q2_2;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.e1_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.domain.model.ReportModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.medicationform.MedicationFormActivity;
import au.com.dortelio.ui.publicmode.PublicModeActivity;
import au.com.dortelio.ui.view.CustomCheckbox;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.SignatureView;

import app.ui.ViewProvider;

import app.listeners.CheckedChangeListener;

import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.measurement.j3_2;

import databinding.FragmentParentSignChildBinding;
import databinding.ToolbarBinding;

import dispatch.DispatcherHolder;

import flow.ApiCallFlow;

import app.delegate.LazyFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.calendar.ViewModelCreationFactory;
import app.calendar.ViewModelFactoryProvider;
import app.calendar.ViewModelStoreOwnerProvider;

import lazy.LazyHolder;
import listeners.ItemClickListener;

import androidx.navigation.NavArgsLazy;

import api.ApiClientHolder;
import app.mibeno.AttendanceModeAdapter;
import app.mibeno.MibeNoChildClickListener;
import app.mibeno.MibeNoChildCollectKCoroutine;
import app.mibeno.MibeNoChildCollectMCoroutine;
import app.mibeno.MibeNoChildCollectOCoroutine;
import app.mibeno.MibeNoChildFragmentArgs;
import app.mibeno.MibeNoChildFragmentBase;
import app.mibeno.MibeNoChildObserver;

import reflect.KotlinClasses;

import app.sync.AttendanceValidationFlow;
import app.sync.SyncChildReports;

import app.resources2.ColorIds;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;

import session.UserSession;

import text.StringUtils;

import app.ui.util.ThemeDefaults;
import app.ui.util.ViewUtils;

import delegates.ViewModelDelegates;

import views.ViewFinder;

/**
 * Passed as the listener argument of childAdapter in initUi, which is why it implements
 * ItemClickListener.
 */
public final class MibeNoChildFragment
        extends MibeNoChildFragmentBase<FragmentParentSignChildBinding> implements ItemClickListener {
    public static final int CHILD_INDEX;
    /**
     * Assigned only in initData from the navigation arguments. initUi, signIn and
     * openMedicationForm each throw if it is still null, so initData has to run first.
     */
    public UserModel user;
    /**
     * Built in initUi over the user's children. onItemClick and updateSignatureVisibility read its
     * selectedItems and throw if initUi has not created it yet.
     */
    public AttendanceModeAdapter childAdapter;
    /**
     * Set true by the first signIn call. While it stays true, further signIn calls send nothing.
     */
    public boolean signingInProgress;
    /**
     * Resolved lazily into MibeNoChildFragmentArgs; initData reads the user from it.
     */
    public final NavArgsLazy navArgs =
            new NavArgsLazy(KotlinClasses.of(MibeNoChildFragmentArgs.class), new e1_2(23, this));
    /**
     * Holds the lazily created MibeNoChildViewModel; getViewModel unwraps it.
     */
    public final ViewModelLazy viewModel;

    static {
        CHILD_INDEX = 0;
    }

    public MibeNoChildFragment() {
        // One lazily resolved owner is shared by the three providers handed to
        // createViewModelLazy, so store, factory and creation all refer to the same owner when the
        // view model is first requested.
        LazyHolder ownerLazy = LazyFactory.create(new e1_2(24, this), 19);
        this.viewModel = ViewModelDelegates.createViewModelLazy(this, KotlinClasses.of(MibeNoChildViewModel.class),
                new ViewModelStoreOwnerProvider(ownerLazy, 18),
                new ViewModelFactoryProvider(ownerLazy, 18),
                new ViewModelCreationFactory(this, ownerLazy, 18));
    }

    @Override
    public final void onItemClick(int position, View view, Object data) {
        tb1.g("view", view);
        // Null data: only the first selected child decides the form's mode. With nothing selected
        // the method returns without changing any view.
        if (data == null) {
            AttendanceModeAdapter adapter = childAdapter;
            if (adapter == null) {
                tb1.D("childAdapter");
                throw null;
            }
            if (!adapter.selectedItems.isEmpty()) {
                AttendanceModeAdapter adapter2 = childAdapter;
                if (adapter2 == null) {
                    tb1.D("childAdapter");
                    throw null;
                }
                Object first = adapter2.selectedItems.get(0);
                tb1.f("get(...)", first);
                // A signed-in first child switches the form to sign-out mode. The button's
                // selected state mirrors the same flag, so it can be styled differently in each
                // mode.
                boolean hasNote = AttendanceModeAdapter.isSignedIn((ReportModel) first);
                FragmentParentSignChildBinding binding = (FragmentParentSignChildBinding) this.binding;
                tb1.d(binding);
                binding.btnSignIn.setSelected(hasNote);
                // Sign-out mode hides (GONE, 8) several views: the pickup time row and label, the
                // person name field and label, the sunscreen and medication rows and the
                // medication name field. setSignatureVisible(false) hides the medication-applied
                // label and list, and the button is relabelled sign_out.
                if (hasNote) {
                    FragmentParentSignChildBinding binding2 = (FragmentParentSignChildBinding) this.binding;
                    tb1.d(binding2);
                    binding2.rlPickupTime.setVisibility(8);
                    FragmentParentSignChildBinding binding3 = (FragmentParentSignChildBinding) this.binding;
                    tb1.d(binding3);
                    binding3.lbPickupTime.setVisibility(8);
                    FragmentParentSignChildBinding binding4 = (FragmentParentSignChildBinding) this.binding;
                    tb1.d(binding4);
                    binding4.edtPersonName.setVisibility(8);
                    FragmentParentSignChildBinding binding5 = (FragmentParentSignChildBinding) this.binding;
                    tb1.d(binding5);
                    binding5.lbPersonName.setVisibility(8);
                    FragmentParentSignChildBinding binding6 = (FragmentParentSignChildBinding) this.binding;
                    tb1.d(binding6);
                    binding6.llSunscreen.setVisibility(8);
                    FragmentParentSignChildBinding binding7 = (FragmentParentSignChildBinding) this.binding;
                    tb1.d(binding7);
                    binding7.llMedication.setVisibility(8);
                    FragmentParentSignChildBinding binding8 = (FragmentParentSignChildBinding) this.binding;
                    tb1.d(binding8);
                    binding8.edtMedicationName.setVisibility(8);
                    setSignatureVisible(false);
                    FragmentParentSignChildBinding binding9 = (FragmentParentSignChildBinding) this.binding;
                    tb1.d(binding9);
                    binding9.btnSignIn.setText(StringResources.sign_out);
                } else {
                    // Sign-in mode makes the same rows and labels VISIBLE (0) again and relabels
                    // the button sign_in.
                    FragmentParentSignChildBinding binding10 = (FragmentParentSignChildBinding) this.binding;
                    tb1.d(binding10);
                    binding10.rlPickupTime.setVisibility(0);
                    FragmentParentSignChildBinding binding11 = (FragmentParentSignChildBinding) this.binding;
                    tb1.d(binding11);
                    binding11.lbPickupTime.setVisibility(0);
                    FragmentParentSignChildBinding binding12 = (FragmentParentSignChildBinding) this.binding;
                    tb1.d(binding12);
                    binding12.edtPersonName.setVisibility(0);
                    FragmentParentSignChildBinding binding13 = (FragmentParentSignChildBinding) this.binding;
                    tb1.d(binding13);
                    binding13.lbPersonName.setVisibility(0);
                    FragmentParentSignChildBinding binding14 = (FragmentParentSignChildBinding) this.binding;
                    tb1.d(binding14);
                    binding14.llSunscreen.setVisibility(0);
                    FragmentParentSignChildBinding binding15 = (FragmentParentSignChildBinding) this.binding;
                    tb1.d(binding15);
                    binding15.llMedication.setVisibility(0);
                    FragmentParentSignChildBinding binding16 = (FragmentParentSignChildBinding) this.binding;
                    tb1.d(binding16);
                    binding16.btnSignIn.setText(StringResources.sign_in);
                    // Here the medication-applied list is not forced on; it depends on how many
                    // children are selected and on the medication checkbox.
                    updateSignatureVisibility();
                }
                return;
            }
            return;
        }
        // A ReportModel click uses that row's childId and child name for whichever request
        // follows.
        ReportModel report = (ReportModel) data;
        String childId = report.childId;
        SharedPreferences prefs = ViewUtils.prefs;
        String childName = report.child;
        // A null preferences object counts as verification enabled. signIn is called directly only
        // when the preference exists and the flag is true.
        if (prefs != null && prefs.getBoolean("PREF_CONFIG_DISABLE_ATTENDANCE_VERIFY", false)) {
            signIn(childId, childName);
        } else {
            FragmentParentSignChildBinding binding = (FragmentParentSignChildBinding) this.binding;
            tb1.d(binding);
            // The button label is the mode. It equals the sign_in string only in sign-in mode, and
            // that boolean is passed to the validation flow as isSignIn.
            boolean isSignIn = tb1.a(binding.btnSignIn.getText().toString(),
                    getString(StringResources.sign_in));
            MibeNoChildViewModel viewModel = getViewModel();
            tb1.g("childId", childId);
            tb1.g("childName", childName);
            // Loads the session holder before its values are read
            UserSession session = ThemeDefaults.DEFAULT_STYLE;
            // Validation request for this child, built with the session's centre, user and token.
            // It is wrapped in ApiCallFlow and passed with DispatcherHolder.io to j3_2.q. Its
            // output is handed, with MibeNoChildCollectOCoroutine bound to the view model, through
            // j3_2.w and j3_2.u.
            AttendanceValidationFlow validationFlow = new AttendanceValidationFlow(viewModel.childRepository,
                    UserSession.getCentreId(), "previous", childId, UserSession.getUserId(), UserSession.getToken(),
                    0, 10, childName, isSignIn, null);
            j3_2.u(j3_2.w(j3_2.q(new ApiCallFlow(validationFlow), DispatcherHolder.io),
                    new MibeNoChildCollectOCoroutine(viewModel, null)), com.bumptech.glide.e_2.G(viewModel));
        }
    }

    @Override
    public final ViewProvider createBinding(LayoutInflater inflater, ViewGroup container) {
        tb1.g("inflater", inflater);
        // attachToRoot is false, so the container only supplies layout parameters and the fragment
        // machinery attaches the view.
        View root = inflater.inflate(LayoutIds.fragment_parent_sign_child, container, false);
        // id always holds the last ID looked up. When a lookup fails, the exception below names
        // that exact view; for example, a layout without edt_comment fails with the resource name
        // of edt_comment.
        int id = ViewIds.btn_sign_in;
        CustomClickTextView btnSignIn = (CustomClickTextView) ViewFinder.find(id, root);
        if (btnSignIn != null) {
            id = ViewIds.cb_medication;
            CustomCheckbox cbMedication = (CustomCheckbox) ViewFinder.find(id, root);
            if (cbMedication != null) {
                id = ViewIds.cb_sunscreen;
                CustomCheckbox cbSunscreen = (CustomCheckbox) ViewFinder.find(id, root);
                if (cbSunscreen != null) {
                    id = ViewIds.edt_comment;
                    CustomEditText edtComment = (CustomEditText) ViewFinder.find(id, root);
                    if (edtComment != null) {
                        id = ViewIds.edt_estimate_pickup;
                        CustomEditText edtEstimatePickup = (CustomEditText) ViewFinder.find(id, root);
                        if (edtEstimatePickup != null) {
                            id = ViewIds.edt_medication_name;
                            CustomEditText edtMedicationName = (CustomEditText) ViewFinder.find(id, root);
                            if (edtMedicationName != null) {
                                id = ViewIds.edt_person_name;
                                CustomEditText edtPersonName = (CustomEditText) ViewFinder.find(id, root);
                                if (edtPersonName != null) {
                                    id = ViewIds.imv_clear_time;
                                    ImageView imvClearTime = (ImageView) ViewFinder.find(id, root);
                                    if (imvClearTime != null) {
                                        id = ViewIds.layout_toolbar;
                                        View layoutToolbar = ViewFinder.find(id, root);
                                        if (layoutToolbar != null) {
                                            // The toolbar binding result is not stored, but the
                                            // lookup still makes layout_toolbar a required view.
                                            ToolbarBinding.bind(layoutToolbar);
                                            id = ViewIds.lb_comment;
                                            // lb_comment, and lb_signature further down, are
                                            // checked for presence but not kept in the binding.
                                            if (((CustomTextView) ViewFinder.find(id, root)) != null) {
                                                id = ViewIds.lb_medication_applied;
                                                CustomTextView lbMedicationApplied = (CustomTextView) ViewFinder.find(id, root);
                                                if (lbMedicationApplied != null) {
                                                    id = ViewIds.lb_person_name;
                                                    CustomTextView lbPersonName = (CustomTextView) ViewFinder.find(id, root);
                                                    if (lbPersonName != null) {
                                                        id = ViewIds.lb_pickup_time;
                                                        CustomTextView lbPickupTime = (CustomTextView) ViewFinder.find(id, root);
                                                        if (lbPickupTime != null) {
                                                            id = ViewIds.lb_signature;
                                                            if (((CustomTextView) ViewFinder.find(id, root)) != null) {
                                                                id = ViewIds.ll_medication;
                                                                LinearLayout llMedication = (LinearLayout) ViewFinder.find(id, root);
                                                                if (llMedication != null) {
                                                                    id = ViewIds.ll_sunscreen;
                                                                    LinearLayout llSunscreen = (LinearLayout) ViewFinder.find(id, root);
                                                                    if (llSunscreen != null) {
                                                                        id = ViewIds.rl_pickup_time;
                                                                        RelativeLayout rlPickupTime = (RelativeLayout) ViewFinder.find(id, root);
                                                                        if (rlPickupTime != null) {
                                                                            id = ViewIds.rv_child;
                                                                            RecyclerView rvChild = (RecyclerView) ViewFinder.find(id, root);
                                                                            if (rvChild != null) {
                                                                                id = ViewIds.rv_medication_applied;
                                                                                RecyclerView rvMedicationApplied = (RecyclerView) ViewFinder.find(id, root);
                                                                                if (rvMedicationApplied != null) {
                                                                                    id = ViewIds.signature_view;
                                                                                    SignatureView signatureView = (SignatureView) ViewFinder.find(id, root);
                                                                                    if (signatureView != null) {
                                                                                        // The root is cast to NestedScrollView, so the
                                                                                        // layout's root element must be that type.
                                                                                        return new FragmentParentSignChildBinding((NestedScrollView) root, btnSignIn, cbMedication, cbSunscreen,
                                                                                                edtComment, edtEstimatePickup, edtMedicationName, edtPersonName,
                                                                                                imvClearTime, lbMedicationApplied, lbPersonName, lbPickupTime,
                                                                                                llMedication, llSunscreen, rlPickupTime, rvChild, rvMedicationApplied, signatureView);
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
        // Reached only when some lookup returned null. getResourceName turns the stored numeric id
        // into a readable name for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void initData() {
        // Copies the user out of navArgs once, so the later methods read the field instead of
        // resolving the arguments again.
        this.user = ((MibeNoChildFragmentArgs) this.navArgs.getValue()).user;
    }

    @Override
    public final void initListeners() {
        // The five observers share one class and differ only by index 0 to 4, in the order
        // children, signInResult, signOutResult, medicationResult, signatureResult. Each is tied
        // to the view lifecycle owner rather than the fragment.
        com.bumptech.glide.d_2.d(getViewModel().children).observe(getViewLifecycleOwner(), new MibeNoChildObserver(this, 0));
        com.bumptech.glide.d_2.d(getViewModel().signInResult).observe(getViewLifecycleOwner(), new MibeNoChildObserver(this, 1));
        com.bumptech.glide.d_2.d(getViewModel().signOutResult).observe(getViewLifecycleOwner(), new MibeNoChildObserver(this, 2));
        com.bumptech.glide.d_2.d(getViewModel().medicationResult).observe(getViewLifecycleOwner(), new MibeNoChildObserver(this, 3));
        com.bumptech.glide.d_2.d(getViewModel().signatureResult).observe(getViewLifecycleOwner(), new MibeNoChildObserver(this, 4));
    }

    @Override
    public final void initUi() {
        BaseActivity activity = getBaseActivity();
        FragmentParentSignChildBinding binding = (FragmentParentSignChildBinding) this.binding;
        tb1.d(binding);
        // Both recycler views get the same layout manager setup with colorPrimary. Their adapters
        // are attached later in this method.
        ViewUtils.setupLinearLayoutManager(activity, binding.rvChild, true, true, ColorIds.colorPrimary);
        BaseActivity activity1 = getBaseActivity();
        FragmentParentSignChildBinding binding1 = (FragmentParentSignChildBinding) this.binding;
        tb1.d(binding1);
        ViewUtils.setupLinearLayoutManager(activity1, binding1.rvMedicationApplied, true, true, ColorIds.colorPrimary);

        FragmentParentSignChildBinding binding2 = (FragmentParentSignChildBinding) this.binding;
        tb1.d(binding2);
        // Listener indices 0, 1 and 2 go to the clear-time icon, the pickup-time field and the
        // sign-in button. The pickup field also gets a text watcher, and the medication checkbox
        // gets a checked-change listener.
        binding2.imvClearTime.setOnClickListener(new MibeNoChildClickListener(this, 0));

        FragmentParentSignChildBinding binding3 = (FragmentParentSignChildBinding) this.binding;
        tb1.d(binding3);
        binding3.edtEstimatePickup.setOnClickListener(new MibeNoChildClickListener(this, 1));

        FragmentParentSignChildBinding binding4 = (FragmentParentSignChildBinding) this.binding;
        tb1.d(binding4);
        binding4.edtEstimatePickup.addTextChangedListener(new q2_2(2, this));

        FragmentParentSignChildBinding binding5 = (FragmentParentSignChildBinding) this.binding;
        tb1.d(binding5);
        binding5.btnSignIn.setOnClickListener(new MibeNoChildClickListener(this, 2));

        FragmentParentSignChildBinding binding6 = (FragmentParentSignChildBinding) this.binding;
        tb1.d(binding6);
        binding6.cbMedication.setOnCheckedChangeListener(new CheckedChangeListener(1, this));

        // The signature hint comes from the signature_of format string filled with the parent's
        // name. It is formatted with Locale.US whatever the device locale is.
        Locale locale = Locale.US;
        String format = getString(StringResources.signature_of);
        tb1.f("getString(...)", format);
        Object[] formatArgs = new Object[1];
        UserModel model = user;
        if (model == null) {
            tb1.D("user");
            throw null;
        }
        formatArgs[0] = model.parentName;
        String hint = StringUtils.formatWithLocale(formatArgs, 1, locale, format, "format(locale, format, *args)");
        UserModel model1 = user;
        if (model1 == null) {
            tb1.D("user");
            throw null;
        }
        MibeNoChildViewModel viewModel = getViewModel();
        List children = model1.children;
        tb1.g("child", children);
        // Loads the session holder before its values are read
        UserSession session = ThemeDefaults.DEFAULT_STYLE;
        String centreId = UserSession.getCentreId();
        String userId = UserSession.getUserId();
        String token = UserSession.getToken();
        ApiClientHolder userRepository = viewModel.userRepository;
        // Starts the report sync for every child of the user with the session credentials. It is
        // wrapped in ApiCallFlow and handed with MibeNoChildCollectMCoroutine through j3_2.w and
        // j3_2.u, so results land in the view model, not here.
        SyncChildReports syncReports = new SyncChildReports(children, userRepository, centreId, userId, token, null);
        j3_2.u(j3_2.w(new ApiCallFlow(syncReports), new MibeNoChildCollectMCoroutine(viewModel, null)),
                com.bumptech.glide.e_2.G(viewModel));

        FragmentParentSignChildBinding binding7 = (FragmentParentSignChildBinding) this.binding;
        tb1.d(binding7);
        // The hint is applied only after the sync has been launched; the two steps do not depend
        // on each other.
        binding7.signatureView.setHint(hint);

        BaseActivity activity2 = getBaseActivity();
        UserModel model2 = user;
        if (model2 == null) {
            tb1.D("user");
            throw null;
        }
        List childrenList = model2.children;
        // The child list gets this fragment as its listener and true as its last argument. The
        // medication list below uses the same children list but gets a null listener and false.
        childAdapter = new AttendanceModeAdapter(activity2, this, childrenList, true);
        FragmentParentSignChildBinding binding8 = (FragmentParentSignChildBinding) this.binding;
        tb1.d(binding8);
        AttendanceModeAdapter adapter = childAdapter;
        if (adapter == null) {
            tb1.D("childAdapter");
            throw null;
        }
        binding8.rvChild.setAdapter(adapter);

        BaseActivity activity3 = getBaseActivity();
        UserModel model3 = user;
        if (model3 == null) {
            tb1.D("user");
            throw null;
        }
        List medicationChildren = model3.children;
        AttendanceModeAdapter medicationAdapter = new AttendanceModeAdapter(activity3, null, medicationChildren, false);
        FragmentParentSignChildBinding binding9 = (FragmentParentSignChildBinding) this.binding;
        tb1.d(binding9);
        binding9.rvMedicationApplied.setAdapter(medicationAdapter);
    }

    /**
     * Sends a sign-in action for one child through signInRepository. It passes the parent's id,
     * the child's id and name, the session credentials and true. The result reaches the view model
     * via MibeNoChildCollectKCoroutine.
     */
    public final void signIn(String childId, String childName) {
        // Repeat call while the flag is set: no request is sent, the loading indicator is hidden
        // and btnSignIn is re-enabled, so the screen does not stay blocked.
        if (signingInProgress) {
            hideLoading();
            FragmentParentSignChildBinding binding = (FragmentParentSignChildBinding) this.binding;
            tb1.d(binding);
            binding.btnSignIn.setEnabled(true);
            return;
        }
        signingInProgress = true;
        MibeNoChildViewModel viewModel = getViewModel();
        UserModel model = user;
        if (model == null) {
            tb1.D("user");
            throw null;
        }
        tb1.g("childId", childId);
        tb1.g("childName", childName);
        String parentId = model.parentId;
        tb1.g("parentId", parentId);
        // Loads the session holder before its values are read
        UserSession session = ThemeDefaults.DEFAULT_STYLE;
        String centreId = UserSession.getCentreId();
        String userId = UserSession.getUserId();
        String token = UserSession.getToken();
        j3_2.u(j3_2.w(viewModel.signInRepository.sendChildAction(centreId, userId, token, parentId, childId, childName, true),
                new MibeNoChildCollectKCoroutine(viewModel, null)), com.bumptech.glide.e_2.G(viewModel));
    }

    /**
     * Shows the medication-applied list only when more than one child is selected and cbMedication
     * is both visible and checked; every other case hides it. Example: two children selected with
     * the checkbox visible and checked gives true. One child selected, or the checkbox gone, gives
     * false.
     */
    public final void updateSignatureVisibility() {
        AttendanceModeAdapter adapter = childAdapter;
        if (adapter == null) {
            tb1.D("childAdapter");
            throw null;
        }
        boolean empty = adapter.selectedItems.isEmpty();
        boolean condition = true;
        if (!empty) {
            AttendanceModeAdapter adapter2 = childAdapter;
            if (adapter2 == null) {
                tb1.D("childAdapter");
                throw null;
            }
            if (adapter2.selectedItems.size() > 1) {
                FragmentParentSignChildBinding binding = (FragmentParentSignChildBinding) this.binding;
                tb1.d(binding);
                if (binding.cbMedication.getVisibility() == 0) {
                    FragmentParentSignChildBinding binding2 = (FragmentParentSignChildBinding) this.binding;
                    tb1.d(binding2);
                    if (!binding2.cbMedication.isChecked()) {
                        condition = false;
                    }
                } else {
                    condition = false;
                }
            } else {
                condition = false;
            }
        } else {
            condition = false;
        }
        setSignatureVisible(condition);
    }

    /**
     * The first call creates the view model through the providers wired up in the constructor, and
     * later calls return the same instance.
     */
    public final MibeNoChildViewModel getViewModel() {
        return (MibeNoChildViewModel) this.viewModel.getValue();
    }

    /**
     * Opens the medication form with one UserModel per child of the user. With an empty children
     * list it returns without starting anything.
     */
    public final void openMedicationForm() {
        UserModel model = user;
        if (model == null) {
            tb1.D("user");
            throw null;
        }
        List childList = model.children;
        if (!childList.isEmpty()) {
            ArrayList childModels = new ArrayList<>();
            for (ReportModel report : (List<ReportModel>) childList) {
                UserModel childModel = new UserModel();
                String childId = report.childId;
                String childName = report.child;
                UserModel current = user;
                if (current == null) {
                    tb1.D("user");
                    throw null;
                }
                String parentId = current.parentId;
                String parentName = current.parentName;
                // preferredParentFirstName wins when it is set; otherwise the plain
                // parentFirstName is copied.
                String parentFirstName = current.preferredParentFirstName;
                // Only the child id and name and the parent's id, name and first name are filled
                // in. The other arguments are null, and the trailing integers are passed to
                // UserModel.copy as given.
                childModels.add(UserModel.copy(childModel, childId, null, null, null, null, null, null, null, null,
                        parentFirstName == null ? current.parentFirstName : parentFirstName, parentId, parentName,
                        null, null, null, childName, null, -28674, -67108865, -1));
            }
            Intent intent = new Intent(getBaseActivity(), MedicationFormActivity.class);
            intent.putParcelableArrayListExtra("intent_injury_child", childModels);
            // Tells the form whether this fragment sits inside PublicModeActivity.
            intent.putExtra("intent_program_from_public_mode", getActivity() instanceof PublicModeActivity);
            startActivity(intent);
        }
    }

    /**
     * Toggles lbMedicationApplied and rvMedicationApplied together, between VISIBLE (0) when
     * speedMode is true and GONE (8) when it is false. signatureView itself is never changed here.
     */
    public final void setSignatureVisible(boolean speedMode) {
        int i;
        if (speedMode) {
            FragmentParentSignChildBinding binding = (FragmentParentSignChildBinding) this.binding;
            tb1.d(binding);
            i = 0;
            binding.lbMedicationApplied.setVisibility(0);
        } else {
            FragmentParentSignChildBinding binding = (FragmentParentSignChildBinding) this.binding;
            tb1.d(binding);
            i = 8;
            binding.lbMedicationApplied.setVisibility(8);
        }
        FragmentParentSignChildBinding binding2 = (FragmentParentSignChildBinding) this.binding;
        tb1.d(binding2);
        binding2.rvMedicationApplied.setVisibility(i);
    }
}
