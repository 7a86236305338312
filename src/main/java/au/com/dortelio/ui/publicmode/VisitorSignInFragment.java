/*
 * Shows the visitor sign-in form and starts a sign-in from it. createBinding inflates a scrolling
 * layout and gathers its name, contact, company, comment and WWC-number fields, sign-in button,
 * regular-visitors label and spinner, and signature view into a VisitorSignInBinding, which initUi
 * and submitSignIn then read. One VisitorSignInViewModel is shared by initData, initListeners and
 * submitSignIn: initData asks its ReportRepository for the visitor list, initListeners observes
 * its visitors and signInResult flows, and submitSignIn hands the form to a request built on its
 * ImageUploader. The constructor also registers two activity-result launchers, one requesting
 * permissions and one cropping an image, and both report to VisitorSignInResultCallback.
 */
package au.com.dortelio.ui.publicmode;

import text.StringUtils;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelLazy;

import app.calendar.ViewModelCreationFactory;
import app.calendar.ViewModelFactoryProvider;
import app.calendar.ViewModelStoreOwnerProvider;
import owners.PreferenceHolder;
import app.resources2.StringResources;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.sync.ChildReportCoroutine;
import app.sync.ImageUploader;
import databinding.ToolbarBinding;
import app.ui.binding.VisitorSignInBinding;
import app.ui.ViewProvider;
import menu.ClickHandler;
import com.canhub.cropper.CropImageContract;
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;
import com.canhub.cropper.CropImageContractOptions;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.SignatureView;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.canhub.cropper.CropImageOptions;
import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.measurement.j3_2;

import app.publicmode.FragmentHolder;
import app.publicmode.VisitorSignInHiltFragment;
import app.publicmode.VisitorSignInFCollector;
import app.publicmode.VisitorSignInHCollector;
import app.publicmode.VisitorSignInResultCallback;
import app.publicmode.VisitorSignInCallback;

import flow.ApiCallFlow;

import delegates.ViewModelDelegates;

import java.util.Locale;

import kotlin.Lazy;
import app.ui.util.ThemeDefaults;

import views.ViewFinder;
import session.UserSession;

import reflect.ReflectionFactory;

/**
 * Each read of the inherited binding field below is cast back to VisitorSignInBinding, the type
 * createBinding returns.
 */
public final class VisitorSignInFragment extends VisitorSignInHiltFragment<VisitorSignInBinding> {

    /**
     * All of this wiring sits in the constructor because registerForActivityResult must be called
     * before the fragment reaches the created state. Registering later, for example from initUi,
     * throws IllegalStateException.
     */
    public VisitorSignInFragment() {
        final FragmentHolder fragmentHolder = new FragmentHolder(0, this);
        // The three providers below are all given this one lazy value, which is built from a
        // FragmentHolder wrapping this fragment.
        final Lazy lazy
                = in0.Z(new PreferenceHolder(fragmentHolder, 25));

        // The view model is not created here. ViewModelLazy builds or fetches it on the first
        // getValue(), which comes from initData, initListeners or submitSignIn, whichever runs
        // first.
        this.viewModel = ViewModelDelegates.createViewModelLazy(this, ReflectionFactory.getKotlinClass(
                        VisitorSignInViewModel.class),
                new ViewModelStoreOwnerProvider(lazy, 24),
                new ViewModelFactoryProvider(lazy, 24),
                new ViewModelCreationFactory(this, lazy, 24));

        // RequestMultiplePermissions takes an array of permission names and returns a map from
        // each name to whether it was granted.
        var pickImageContract = new RequestMultiplePermissions();

        // The permission result goes to VisitorSignInResultCallback with mode DEFAULT_MODE, which
        // is 0.
        this.pickImageLauncher = registerForActivityResult(pickImageContract, new VisitorSignInResultCallback(this, DEFAULT_MODE));

        var cropImageContract = new CropImageContract();

        // The crop result goes to the same callback class with mode 1, so the two launchers'
        // results are told apart only by that number.
        this.cropImageLauncher = registerForActivityResult(cropImageContract,
                new VisitorSignInResultCallback(this, 0b1));
    }

    /**
     * Launched with a CropImageContractOptions; openCropper is its caller in this class.
     */
    public final ActivityResultLauncher cropImageLauncher;

    /**
     * Expects an array of permission names when launched.
     */
    public final ActivityResultLauncher pickImageLauncher;

    /**
     * Mode passed both to the permission-result callback and to the visitor-list observer in
     * initListeners.
     */
    public static final int DEFAULT_MODE = 0x0;

    /**
     * Starts the crop screen with the cropper's default options, the gallery included;
     * openCropper must not run before the constructor has registered cropImageLauncher.
     */
    public final void openCropper() {

        var cropOptions = new CropImageOptions(true);

        var options = new CropImageContractOptions(null,
                cropOptions
        );

        this.cropImageLauncher.launch(options);
    }

    /**
     * Must run after createBinding, because every value is read from binding. It returns nothing
     * and makes no request if the signature cannot be read; otherwise the request is handed off at
     * the end.
     */
    public final void submitSignIn(String visitorId) {

        String nameText;
        String contactText;
        String companyText;
        String commentText;
        String wwcText;
        Bitmap signatureBitmap;

        var nameBinding = binding;

        tb1.d(nameBinding);

        var nameInput
                = ((VisitorSignInBinding) nameBinding).edtName.getText();

        // String.valueOf uses its Object overload here, so a null Editable becomes the text "null"
        // instead of throwing, and an empty field gives an empty string. The same holds for all
        // five fields.
        nameText = String.valueOf(nameInput);

        var contactBinding = binding;

        tb1.d(contactBinding);

        var contactInput = ((VisitorSignInBinding) contactBinding)
                .edtContact.getText();

        contactText = String.valueOf(contactInput);

        var companyBinding = binding;

        tb1.d(companyBinding);

        var companyInput
                = ((VisitorSignInBinding) companyBinding)
                .edtCompany.getText();

        companyText = String.valueOf(companyInput);

        var commentBinding = binding;
        tb1.d(commentBinding);

        var commentInput = ((VisitorSignInBinding)
                commentBinding).edtComment.getText();

        commentText = String.valueOf(commentInput);

        var wwcBinding = binding;

        tb1.d(wwcBinding);

        var wwcInput = ((VisitorSignInBinding)
                wwcBinding).edtWwcNumber.getText();

        wwcText = String.valueOf(wwcInput);

        // Reading the signature is the only guarded step. If getSignaturePad or getSignatureBitmap
        // throws, the method returns quietly: no request is built and the texts already read are
        // dropped.
        try {

            var signatureBinding = binding;

            tb1.d(signatureBinding);

            var signatureView = ((VisitorSignInBinding) signatureBinding)
                    .signatureView;

            signatureBitmap = signatureView.getSignaturePad()
                    .getSignatureBitmap();

        } catch (Exception e) {

            return;
        }

        // The view model is created here if no earlier getValue() has already created it.
        var signInViewModel
                = (VisitorSignInViewModel) this.viewModel.getValue();

        var signature = signatureBitmap;

        tb1.d(signature);

        UserSession userSession = ThemeDefaults.DEFAULT_STYLE;

        // The session id and centre id are read from static UserSession getters at the moment of
        // submission, not when the screen was built.
        var sessionId
                = UserSession.getSessionId();

        var centreId = UserSession.getCentreId();

        // The ImageUploader injected into the view model becomes the request's data source, so the
        // sign-in uses that same instance.
        ImageUploader repository = signInViewModel.dataSource;

        repository.getClass();


        // The constructor is positional. The order is visitor id, uploader, session id, centre id,
        // then name, contact, company, comment and WWC number, then the signature, with the last
        // three slots passed as null.
        var cor = new ChildReportCoroutine(
                visitorId,
                repository,
                sessionId,
                centreId,
                nameText,
                contactText,
                companyText,
                commentText,
                wwcText,
                signature,
                null,
                null,
                null);

        // ApiCallFlow wraps the coroutine. The result is paired with a VisitorSignInHCollector
        // built on the same view model and then passed with a scope derived from that view model.
        var apiCallFlow = new ApiCallFlow(cor);

        var resultFlow = j3_2.w(apiCallFlow, new
                VisitorSignInHCollector(signInViewModel, null));

        var scope = e_2.G(signInViewModel);

        j3_2.u(resultFlow, scope);
    }

    public final ViewModelLazy viewModel;

    /**
     * Inflates without attaching to container, so container only supplies layout parameters. Each
     * required child is then looked up by id, and the first missing one throws
     * NullPointerException naming its resource. For example, a layout without btn_sign_in fails
     * with a message ending in "id/btn_sign_in".
     */
    @Override
    public final ViewProvider createBinding(LayoutInflater inflater, ViewGroup container) {

        tb1.g("inflater", inflater);

        View inflate = getLayoutInflater().inflate(
                LayoutIds.fragment_visitor_sign_in,
                container,
                false);

        var v = inflate;

        int id = ViewIds.btn_sign_in;

        var child = ViewFinder
                .findChildViewById(id, inflate);

        if (child == null) {

            var res2 = inflate.getResources();

            String resString = res2.getResourceName(id);

            throw new NullPointerException(
                    "Missing required view with ID: "
                            .concat(resString));
        }

        // Each cast assumes the layout's view type. A view of another type under this id fails
        // with ClassCastException rather than with the missing-view message.
        var btnSignIn = (CustomClickTextView) child;

        id = ViewIds.edt_comment;

        child = ViewFinder
                .findChildViewById(id, v);

        if (child == null) {

            throw new NullPointerException("Missing required view with ID: "
                    .concat(v.getResources().getResourceName(id)));
        }

        var edtComment = (CustomEditText) child;

        id = ViewIds.edt_company;

        child = ViewFinder
                .findChildViewById(id, v);

        if (child == null) {

            throw new NullPointerException("Missing required view with ID: "
                    .concat(v.getResources().getResourceName(id)));
        }

        var edtCompany = (CustomEditText) child;

        id = ViewIds.edt_contact;

        child = ViewFinder
                .findChildViewById(
                        id,
                        v);
        if (child == null) {

            throw new NullPointerException(
                    "Missing required view with ID: "
                            .concat(v.getResources().getResourceName(id)));
        }

        var edtContact = (CustomEditText) child;

        id = ViewIds.edt_name;

        child = ViewFinder
                .findChildViewById(
                        id,
                        v);
        if (child == null) {

            throw new NullPointerException(
                    "Missing required view with ID: "
                            .concat(v.getResources().getResourceName(id)));
        }

        var edtName = (CustomEditText) child;

        id = ViewIds.edt_wwc_number;

        child = ViewFinder
                .findChildViewById(id, v);

        if (child == null) {

            throw new NullPointerException("Missing required view with ID: "
                    .concat(v.getResources().getResourceName(id)));
        }

        var edtWwcNumber = (CustomEditText) child;

        id = ViewIds.layout_toolbar;

        child = ViewFinder
                .findChildViewById(id, v);

        if (child == null) {

            throw new NullPointerException("Missing required view with ID: "
                    .concat(v.getResources().getResourceName(id)));
        }

        // The toolbar is checked only by binding it; the resulting ToolbarBinding is not kept in
        // VisitorSignInBinding.
        ToolbarBinding.bind(child);

        // The label ids lb_add through lb_wwc_number must exist in the layout, but only
        // lb_regular_visitors is passed into the binding. Removing any of the others still makes
        // inflation fail here.
        id = ViewIds.lb_add;

        child = ViewFinder
                .findChildViewById(id, v);

        if (child == null) {

            throw new NullPointerException("Missing required view with ID: "
                    .concat(v.getResources().getResourceName(id)));
        }

        id = ViewIds.lb_comment;

        child = ViewFinder
                .findChildViewById(id, v);

        if (child == null) {

            throw new NullPointerException("Missing required view with ID: "
                    .concat(v.getResources().getResourceName(id)));
        }

        id = ViewIds.lb_company;

        child = ViewFinder
                .findChildViewById(id, v);

        if (child == null) {

            throw new NullPointerException("Missing required view with ID: "
                    .concat(v.getResources().getResourceName(id)));
        }

        id = ViewIds.lb_name;

        child = ViewFinder
                .findChildViewById(id, v);

        if (child == null) {

            throw new NullPointerException("Missing required view with ID: "
                    .concat(v.getResources().getResourceName(id)));
        }

        id = ViewIds.lb_regular_visitors;

        child = ViewFinder
                .findChildViewById(id, v);
        if (child == null) {

            throw new NullPointerException("Missing required view with ID: "
                    .concat(v.getResources().getResourceName(id)));
        }

        var lbRegular = (CustomTextView) child;

        id = ViewIds.lb_signature;

        child = ViewFinder
                .findChildViewById(id, v);
        if (child == null) {

            throw new NullPointerException("Missing required view with ID: "
                    .concat(v.getResources().getResourceName(id)));
        }

        id = ViewIds.lb_wwc_number;

        child = ViewFinder
                .findChildViewById(id, v);
        if (child == null) {

            throw new NullPointerException("Missing required view with ID: "
                    .concat(v.getResources().getResourceName(id)));
        }

        id = ViewIds.signature_view;

        child = ViewFinder
                .findChildViewById(id, v);
        if (child == null) {

            throw new NullPointerException("Missing required view with ID: "
                    .concat(v.getResources().getResourceName(id)));
        }

        var signatureView = (SignatureView) child;

        // The spinner is the last lookup, so child still holds it when the binding is built below.
        id = ViewIds.spn_regular_visitors;

        child = ViewFinder
                .findChildViewById(id, v);

        if (child == null) {

            throw new NullPointerException("Missing required view with ID: "
                    .concat(v.getResources().getResourceName(id)));
        }

        // The inflated root is cast to NestedScrollView, so the layout's top element must be one.
        return new VisitorSignInBinding((NestedScrollView) inflate,
                btnSignIn,
                edtComment,
                edtCompany,
                edtContact,
                edtName,
                edtWwcNumber,
                lbRegular,
                signatureView,
                (Spinner) child
        );
    }

    /**
     * Starts loading the visitor list from the session's centre id, encryption key and user id.
     * The resulting flow is paired with a VisitorSignInFCollector on the view model and passed
     * with a scope derived from that view model.
     */
    @Override
    public final void initData() {

        var viewModel
                = (VisitorSignInViewModel) this.viewModel.getValue();

        UserSession userSession
                = ThemeDefaults.DEFAULT_STYLE;

        var encrypt = UserSession.getEncryptKey();

        var centreId = UserSession.getCentreId();

        var userId
                = UserSession.getUserId();

        var reportRepository = viewModel.repository;

        // getVisitors takes centre id, key and user id in that order, which differs from the order
        // the values are read above.
        var flow = reportRepository.getVisitors(
                centreId,
                encrypt,
                userId
        );


        var visitorFCollector = new VisitorSignInFCollector(viewModel, null);

        var collect = j3_2.w(
                flow,
                visitorFCollector
        );

        var scope = e_2.G(viewModel);

        j3_2.u(collect, scope);
    }

    /**
     * Both observers are bound to the view's lifecycle owner rather than to the fragment. The
     * visitor-list and sign-in-result observers use the same callback class and differ only in
     * mode, 0 and 1.
     */
    @Override
    public final void initListeners() {

        d_2.d(
                        ((VisitorSignInViewModel) this.viewModel.getValue()).visitors)

                .observe(
                        getViewLifecycleOwner(),
                        new VisitorSignInCallback(this, DEFAULT_MODE));


        d_2.d(
                        ((VisitorSignInViewModel) this.viewModel.getValue()).signInResult)

                .observe(
                        getViewLifecycleOwner(),
                        new VisitorSignInCallback(this, 0x1));
    }

    /**
     * Must run after createBinding, because it reads binding for the comment field, the signature
     * view and the sign-in button.
     */
    @Override
    public final void initUi() {

        var commentBinding = binding;

        tb1.d(commentBinding);

        var edtReasonToVisit = ((VisitorSignInBinding) commentBinding).edtComment;

        edtReasonToVisit.setHint(StringResources.reason_to_visit);

        var signatureBinding = binding;

        tb1.d(signatureBinding);

        var lbSignatureView = ((VisitorSignInBinding) signatureBinding).signatureView;

        // The locale is fixed to Locale.US instead of being taken from the device. The
        // signature_of text is formatted with one argument, the visitor string, matching the count
        // of 1 passed alongside the array.
        var locale = Locale.US;

        var res = getString(StringResources.signature_of);

        tb1.f("getString(...)", res);

        Object[] arr = {getString(
                StringResources.visitor
        )};

        var hint = StringUtils.formatWithLocale(arr,
                0x1,
                locale,
                res,
                "format(locale, format, *args)"
        );

        var buttonBinding = binding;

        tb1.d(buttonBinding);

        var btnSubmit = ((VisitorSignInBinding) buttonBinding)
                .btnSignIn;

        // The click handler receives this fragment and mode 8; the sign-out screen uses the same
        // class with 9.
        var clickHandler = new ClickHandler(
                0x8, this
        );

        lbSignatureView.setHint(hint);

        btnSubmit.setOnClickListener(clickHandler);
    }
}
