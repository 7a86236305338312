/*
 * Lets a staff member enter a title, a description and a document type, attach media, and upload
 * the result. createBinding inflates the layout and checks every required view. setupObservers
 * creates the loading dialog, prefixes the type labels, runs showDefaultScreen and wires the media
 * row. onClick opens the picker through mediaPickerLauncher, whose result goes to
 * PopupItemListener. showDefaultScreen validates the fields and, when they pass, starts a
 * DocumentUploader flow in the view model's scope. onInitViews observes the view model's state and
 * sourceFlow, and hideLoading dismisses the dialog created in setupObservers.
 */
package au.com.dortelio.ui.documents.staffadd;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.media3.ui.l_2;
import app.roster.NavigationHelper;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;

import binding.StaffAddDocumentBinding;
import databinding.ToolbarBinding;

import app.adapter.PopupItemListener;
import app.adapter.ResultCallback;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.measurement.j3_2;

import loading.LoadingDialog;

import snapshot.DispatchLambda;

import eq.k0_2;

import androidx.activity.result.contract.ActivityResultContracts;

import hq.i_2;

import java.util.ArrayList;

import observers.LiveDataObserver;

import app.sync.DocumentUploader;
import app.sync.RequestFactory;

import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;

import session.UserSession;

import u5.a_2;

import upload.UploadLambda;
import app.calendar.ViewModelFactoryProvider;
import providers.ViewModelOwnerProvider;

import app.ui.util.ThemeDefaults;
import app.ui.util.ViewUtils;

import vp.u_2;

public final class StaffAddDocumentActivity extends
        Hilt_StaffAddDocumentActivity<StaffAddDocumentBinding> implements l_2.Owner {

    public static final int               DEFAULT_VALUE = 0;

    public final ViewModelLazy            viewModel;

    /**
     * Raw list of picked media; the picker call receives this same list and the upload reads it,
     * so both work on one shared instance.
     */
    public ArrayList                      medias        = new ArrayList<>();

    /**
     * Created in setupObservers; hideLoading reaches throw null inside its try when this is still
     * null.
     */
    public LoadingDialog                  loadingView;

    /**
     * Registered in the constructor because registerForActivityResult must be called before the
     * activity is started.
     */
    public final ActivityResultLauncher   mediaPickerLauncher;

    @Override
    public final void onInitViews() {
        // Observes the upload result state with this activity as the owner, handing each value to
        // ResultCallback.
        com.bumptech.glide.d_2.d(((StaffAddDocumentViewModel) viewModel.getValue()).state)
                .e(this, new ResultCallback(this));

        // Also observes sourceFlow, which is the repository's scope field, passing values through
        // LiveDataObserver to a DispatchLambda bound to this activity.
        com.bumptech.glide.d_2
                .d(((StaffAddDocumentViewModel) viewModel.getValue()).sourceFlow)
                .e(this, new LiveDataObserver(7, new DispatchLambda(22, this)));
    }

    @Override
    public final void setupToolbarButtons() {
        // The base setup runs first, then the back and send icons and the add_document title
        // replace its values.
        super.setupToolbarButtons();
        ((AppCompatImageButton) getToolbarBinding().backButton)
                .setImageResource(Drawable2.ic_action_back);
        ((AppCompatImageButton) getToolbarBinding().actionButton)
                .setImageResource(Drawable2.ic_action_send);
        ((CustomTextView) getToolbarBinding().titleView)
                .setText(StringResources.add_document);
    }

    @Override
    public final void setupObservers() {
        // The dialog is created first. The lines that follow prefix each type label with "- " on
        // its current text, so every call adds another prefix.
        loadingView = new LoadingDialog();

        ((StaffAddDocumentBinding) getBinding()).rbnTrainingCoursesPrograms.setText("- " +
                ((StaffAddDocumentBinding) getBinding()).rbnTrainingCoursesPrograms.getText());
        ((StaffAddDocumentBinding) getBinding()).rbnQualifications.setText("- " +
                ((StaffAddDocumentBinding) getBinding()).rbnQualifications.getText());
        ((StaffAddDocumentBinding) getBinding()).rbnEmployment.setText("- " +
                ((StaffAddDocumentBinding) getBinding()).rbnEmployment.getText());
        ((StaffAddDocumentBinding) getBinding()).rbnFilterOther.setText("- " +
                ((StaffAddDocumentBinding) getBinding()).rbnFilterOther.getText());

        // No upload starts unless both text fields pass validateNotEmpty and a type is checked.
        // After this call, the media row is wired with kind 13, the picker case in onClick.
        showDefaultScreen();

        ((StaffAddDocumentBinding) getBinding()).staffAddDocumentRlMedia.setOnClickListener((View.OnClickListener) new l_2(13,
                this));
    }

    @Override
    public final StaffAddDocumentBinding createBinding() {
        View inflate = getLayoutInflater().inflate(LayoutIds.activity_staff_add_document,
                null,
                false);
        // Tracks the view id that is checked last so the error names the missing one
        int missingId = ViewIds.fragment_banner_ads;
        // Views are checked in layout order; missingId is set before each check, so the exception
        // names the view that failed.
        if (((FragmentContainerView) a_2.r(missingId,
                inflate)) != null) {
            missingId = ViewIds.layout_toolbar;
            View toolbarView = a_2.r(missingId,
                    inflate);
            if (toolbarView != null) {
                // Binding the toolbar checks its views, but the returned binding is not kept.
                ToolbarBinding.bind(toolbarView);
                missingId = ViewIds.rbn_employment;
                RadioButton employmentButton = (RadioButton) a_2.r(missingId,
                        inflate);
                if (employmentButton != null) {
                    missingId = ViewIds.rbn_filter_other;
                    RadioButton otherButton = (RadioButton) a_2.r(missingId,
                            inflate);
                    if (otherButton != null) {
                        missingId = ViewIds.rbn_qualifications;
                        RadioButton qualificationsButton = (RadioButton) a_2.r(missingId,
                                inflate);
                        if (qualificationsButton != null) {
                            missingId = ViewIds.rbn_training_courses_programs;
                            RadioButton trainingButton = (RadioButton) a_2.r(missingId,
                                    inflate);
                            if (trainingButton != null) {
                                missingId = ViewIds.rgp_type;
                                RadioGroup radioGroup = (RadioGroup) a_2.r(missingId,
                                        inflate);
                                if (radioGroup != null) {
                                    missingId = ViewIds.staff_add_document_imv_media;
                                    // The image view and the bottom layout must exist, but they
                                    // are not passed to the binding.
                                    if (((ImageView) a_2.r(missingId,
                                            inflate)) != null) {
                                        missingId = ViewIds.staff_add_document_item_edt_des;
                                        CustomEditText customEditText = (CustomEditText) a_2.r(missingId,
                                                inflate);
                                        if (customEditText != null) {
                                            missingId = ViewIds.staff_add_document_item_edt_title;
                                            CustomEditText customEditText2 = (CustomEditText) a_2.r(missingId,
                                                    inflate);
                                            if (customEditText2 != null) {
                                                missingId = ViewIds.staff_add_document_ll_bottom;
                                                if (((LinearLayout) a_2.r(missingId,
                                                        inflate)) != null) {
                                                    missingId = ViewIds.staff_add_document_rl_media;
                                                    RelativeLayout relativeLayout = (RelativeLayout) a_2.r(missingId,
                                                            inflate);
                                                    if (relativeLayout != null) {
                                                        missingId = ViewIds.staff_add_document_tv_media;
                                                        CustomClickTextView customClickTextView = (CustomClickTextView) a_2.r(missingId,
                                                                inflate);
                                                        if (customClickTextView != null) {
                                                            return new StaffAddDocumentBinding((ConstraintLayout) inflate,
                                                                    employmentButton,
                                                                    otherButton,
                                                                    qualificationsButton,
                                                                    trainingButton,
                                                                    radioGroup,
                                                                    customEditText,
                                                                    customEditText2,
                                                                    relativeLayout,
                                                                    customClickTextView);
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
        // Reached only when a required view is absent; getResourceName turns the id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources()
                .getResourceName(missingId)));
    }

    @Override
    public final void showDefaultScreen() {
        CustomEditText customEditText = ((StaffAddDocumentBinding) getBinding()).staffAddDocumentItemEdtTitle;
        tb1.f("staffAddDocumentItemEdtTitle",
                customEditText);
        // The title and then the description must pass validateNotEmpty; on failure this method
        // returns without showing anything itself.
        if (ViewUtils.validateNotEmpty(customEditText)) {
            customEditText = ((StaffAddDocumentBinding) getBinding()).staffAddDocumentItemEdtDes;
            tb1.f("staffAddDocumentItemEdtDes",
                    customEditText);
            if (ViewUtils.validateNotEmpty(customEditText)) {
                // getCheckedRadioButtonId returns -1 when nothing is checked, so the <= 0 test
                // catches an empty group and shows please_select_type.
                if (((StaffAddDocumentBinding) getBinding()).rgpType.getCheckedRadioButtonId() <= 0) {
                    showErrorCode(StringResources.please_select_type);
                    return;
                }
                String valueOf = String.valueOf(((StaffAddDocumentBinding) getBinding()).staffAddDocumentItemEdtTitle.getText());
                String valueOf2 = String.valueOf(((StaffAddDocumentBinding) getBinding()).staffAddDocumentItemEdtDes.getText());
                int checkedRadioButtonId = ((StaffAddDocumentBinding) getBinding()).rgpType.getCheckedRadioButtonId();
                String string;
                // Maps the checked button to its localized label, so the qualifications button
                // sends getString(qualifications); an id outside the four buttons sends an empty
                // string.
                if (checkedRadioButtonId == ViewIds.rbn_training_courses_programs) {
                    string = getString(StringResources.training_courses_programs);
                } else if (checkedRadioButtonId == ViewIds.rbn_qualifications) {
                    string = getString(StringResources.qualifications);
                } else if (checkedRadioButtonId == ViewIds.rbn_employment) {
                    string = getString(StringResources.employment);
                } else if (checkedRadioButtonId == ViewIds.rbn_filter_other) {
                    string = getString(StringResources.filter_other);
                } else {
                    string = "";
                }
                tb1.d(string);
                StaffAddDocumentViewModel staffAddDocumentViewModel = (StaffAddDocumentViewModel) viewModel.getValue();
                // The upload receives the medias list itself, holding whatever the picker has
                // added to it so far.
                ArrayList arrayList = medias;
                tb1.g("medias",
                        arrayList);
                RequestFactory requestFactory = staffAddDocumentViewModel.repository;
                UserSession userSession = ThemeDefaults.DEFAULT_STYLE;
                // The centre and user fields come from UserSession static getters and are passed
                // to DocumentUploader alongside the form values.
                String centreId = UserSession.getCentreId();
                String userId = UserSession.getUserId();
                String centreName = UserSession.getCentreName();
                String userToken = UserSession.getUserToken();
                String centreAlias = UserSession.getCentreAlias();
                requestFactory.getClass();
                tb1.g("centreAlias",
                        centreAlias);
                // i_2 wraps the DocumentUploader, which j3_2.q receives with k0_2.b. j3_2.w then
                // attaches an UploadLambda on the view model, and j3_2.u receives
                // e_2.G(viewModel). The uploader gets the media, repository, alias, centre id,
                // centre name, user id, token, title, description and type label in that order.
                j3_2.u(j3_2.w(j3_2.q(new i_2(new DocumentUploader(arrayList,
                        requestFactory,
                        centreAlias,
                        centreId,
                        centreName,
                        userId,
                        userToken,
                        valueOf,
                        valueOf2,
                        string,
                        null)),
                        k0_2.b),
                        new UploadLambda(staffAddDocumentViewModel,
                                null)),
                        e_2.G(staffAddDocumentViewModel));

            }
        }
    }

    /** The media row (kind 13) picks the files to attach; the launcher's result keeps them in medias. */
    @Override
    public final void onClick(int kind, View view) {
        // Each tap passes the launcher and the current medias list to the picker, along with the
        // flags false, true, true and 0.
        NavigationHelper.openCameraWithDefaults(this, mediaPickerLauncher, medias, false, true, true, 0);
    }

    /**
     * Dismisses loadingView. A null loadingView reaches throw null, and the catch absorbs that
     * exception along with any failure from dismiss.
     */
    public static final void hideLoading(final StaffAddDocumentActivity staffAddDocumentActivity) {
        staffAddDocumentActivity.getClass();
        try {
            DialogFragment loadingDialogFragment = staffAddDocumentActivity.loadingView;
            if (loadingDialogFragment == null) {
                tb1.D("loadingView");
                throw null;
            }
            loadingDialogFragment.dismiss();
        } catch (Exception e) {
        }
    }

    public StaffAddDocumentActivity() {
        // The factory producer is ViewModelOwnerProvider kind 0 and the store producer is kind 1;
        // the extras come from ViewModelFactoryProvider kind 0.
        ViewModelOwnerProvider factoryProducer = new ViewModelOwnerProvider(this, 0);
        viewModel = new ViewModelLazy(u_2.a(StaffAddDocumentViewModel.class),
                new ViewModelOwnerProvider(this, 1),
                factoryProducer,
                new ViewModelFactoryProvider(this, 0));
        // Uses the plain StartActivityForResult contract, and PopupItemListener kind 8, bound to
        // this activity, receives the returned result.
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        mediaPickerLauncher = registerForActivityResult(contract,
                new PopupItemListener(8,
                this));
    }
}
