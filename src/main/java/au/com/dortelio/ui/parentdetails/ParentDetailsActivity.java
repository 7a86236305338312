/*
 * Form screen for editing a parent's details. onInitViews wires the date-of-birth and photo click
 * listeners and loads the current details through the view model's SyncRepository, with results
 * collected by ParentDetailsFirstCollector. showDefaultScreen reads ten form fields and the
 * selected files and sends them as an UpdateProfileRequest, whose results
 * ParentDetailsSecondCollector collects. Two ParentDetailsCallback observers on details and
 * saveState carry results back to the activity. The form and the photo picker both depend on
 * createBinding having found every required view.
 */
package au.com.dortelio.ui.parentdetails;

import adapter.ActivityResultHandler;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;

import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.ScalingImageView;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.google.android.gms.internal.measurement.j3_2;

import contracts.StartForResultContract;

import app.data.AppDatabase2;
import databinding.ParentDetailsBinding;
import databinding.ToolbarBinding;

import dispatch.DispatcherHolder;

import flow.ApiCallFlow;

import injection.ActivityExtrasProvider;
import injection.ActivityProvider;

import java.util.ArrayList;
import java.util.Arrays;

import app.parentdetails.collect.ParentDetailsCallback;
import app.parentdetails.collect.ParentDetailsClickListener;
import app.parentdetails.collect.ParentDetailsFirstCollector;
import app.parentdetails.collect.ParentDetailsSecondCollector;

import reflect.ReflectionFactory;

import app.sync.UpdateProfileRequest;

import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;

import session.SessionHolder;

import text.StringUtils;

import session.UserSession;

import utils.ActivityUtils;

import app.ui.ViewProvider;

import views.ViewFinder;

public final class ParentDetailsActivity
    extends Hilt_ParentDetailsActivity<ParentDetailsBinding> {
  public static final int defaultRequestCode = 0;

  public final ViewModelLazy viewModel;

  /**
   * Starts empty and is not reassigned here; the list object held at save time is the one passed
   * into UpdateProfileRequest.
   */
  public ArrayList selectedFiles;

  /**
   * Results from this launcher go to an ActivityResultHandler built with this activity.
   */
  public final ActivityResultLauncher photoPickerLauncher;

  public ParentDetailsActivity() {
    super();
    ActivityProvider factoryProducer = new ActivityProvider(this, 18);
    viewModel = new ViewModelLazy(ReflectionFactory.getKotlinClass(ParentDetailsViewModel.class),
        new ActivityProvider(this, 19), factoryProducer, new ActivityExtrasProvider(this, 9));
    selectedFiles = new ArrayList<>();
    StartForResultContract contract = new StartForResultContract();
    // Registration happens during construction because the Activity Result API requires launchers
    // to be registered before the activity reaches the STARTED state.
    photoPickerLauncher = registerForActivityResult(contract, new ActivityResultHandler(21, this));
  }

  @Override
  public final void setupObservers() {
    // Both observers use the same callback class and differ only by index: 0 for details and 1 for
    // saveState.
    d_2.d(((ParentDetailsViewModel) viewModel.getValue()).details).observe(this, new ParentDetailsCallback(this, 0));
    d_2.d(((ParentDetailsViewModel) viewModel.getValue()).saveState).observe(this, new ParentDetailsCallback(this, 1));
  }

  @Override
  public final void setupToolbarButtons() {
    // The superclass sets up the toolbar first; this override then sets the back icon, the title
    // and a send icon on the right button.
    super.setupToolbarButtons();
    ((AppCompatImageButton) getToolbarBinding().toolbarBtnLeft).setImageResource(Drawable2.ic_action_back);
    ((CustomTextView) getToolbarBinding().toolbarTxtTitle).setText(StringResources.manage_my_details);
    ((AppCompatImageButton) getToolbarBinding().toolbarBtnRight).setImageResource(Drawable2.ic_action_send);
  }

  @Override
  public final void onInitViews() {
    ParentDetailsBinding binding = (ParentDetailsBinding) getBinding();
    // Index 0 is attached to the date-of-birth field and index 1 to the photo view, so the two
    // indices route clicks to different handling.
    ParentDetailsClickListener dobClickListener = new ParentDetailsClickListener(this, 0);
    binding.edtDob.setOnClickListener(dobClickListener);
    ParentDetailsBinding photoBinding = (ParentDetailsBinding) getBinding();
    ParentDetailsClickListener photoClickListener = new ParentDetailsClickListener(this, 1);
    photoBinding.imvPhoto.setOnClickListener(photoClickListener);

    ParentDetailsViewModel parentDetailsViewModel = (ParentDetailsViewModel) viewModel.getValue();
    UserSession session = SessionHolder.session;
    String centreId = UserSession.getCentreId();
    String userId = UserSession.getUserId();
    String token = UserSession.getToken();
    // The current details are fetched with the session values as they stand when the views are
    // initialised, and the flow is collected by ParentDetailsFirstCollector bound to the view
    // model.
    j3_2.u(
        j3_2.w(
            parentDetailsViewModel.service.fetch(centreId, userId, token),
            new ParentDetailsFirstCollector(parentDetailsViewModel, null)),
        e_2.G(parentDetailsViewModel));
  }

  @Override
  public final ParentDetailsBinding createBinding() {
    View view = getLayoutInflater().inflate(LayoutIds.activity_parent_details, null, false);
    // id is reassigned before each lookup, so the exception below names the first required view
    // that is missing. For example, if edtSuburb is absent, id holds parent_details_edt_suburb.
    int id = ViewIds.fragment_banner_ads;
    if ((FragmentContainerView) ViewFinder.findChildViewById(id, view) != null) {
      id = ViewIds.layout_toolbar;
      View toolbar = ViewFinder.findChildViewById(id, view);
      if (toolbar != null) {
        // Binding the toolbar checks its child views, but the result is not stored in
        // ParentDetailsBinding.
        ToolbarBinding.bind(toolbar);
        id = ViewIds.parent_details_edt_address;
        CustomEditText edtAddress = (CustomEditText) ViewFinder.findChildViewById(id, view);
        if (edtAddress != null) {
          id = ViewIds.parent_details_edt_crn;
          CustomEditText edtCrn = (CustomEditText) ViewFinder.findChildViewById(id, view);
          if (edtCrn != null) {
            id = ViewIds.parent_details_edt_dob;
            CustomEditText edtDob = (CustomEditText) ViewFinder.findChildViewById(id, view);
            if (edtDob != null) {
              id = ViewIds.parent_details_edt_email;
              CustomEditText edtEmail = (CustomEditText) ViewFinder.findChildViewById(id, view);
              if (edtEmail != null) {
                id = ViewIds.parent_details_edt_home_phone;
                CustomEditText edtHomePhone = (CustomEditText) ViewFinder.findChildViewById(id, view);
                if (edtHomePhone != null) {
                  id = ViewIds.parent_details_edt_phone;
                  CustomEditText edtPhone = (CustomEditText) ViewFinder.findChildViewById(id, view);
                  if (edtPhone != null) {
                    id = ViewIds.parent_details_edt_postcode;
                    CustomEditText edtPostcode = (CustomEditText) ViewFinder.findChildViewById(id, view);
                    if (edtPostcode != null) {
                      id = ViewIds.parent_details_edt_state;
                      CustomEditText edtState = (CustomEditText) ViewFinder.findChildViewById(id, view);
                      if (edtState != null) {
                        id = ViewIds.parent_details_edt_suburb;
                        CustomEditText edtSuburb = (CustomEditText) ViewFinder.findChildViewById(id, view);
                        if (edtSuburb != null) {
                          id = ViewIds.parent_details_edt_work_phone;
                          CustomEditText edtWorkPhone = (CustomEditText) ViewFinder.findChildViewById(id, view);
                          if (edtWorkPhone != null) {
                            id = ViewIds.parent_details_imv_photo;
                            ScalingImageView imvPhoto = (ScalingImageView) ViewFinder.findChildViewById(id, view);
                            if (imvPhoto != null) {
                              return new ParentDetailsBinding((RelativeLayout) view, edtAddress, edtCrn, edtDob,
                                  edtEmail, edtHomePhone, edtPhone, edtPostcode, edtState, edtSuburb, edtWorkPhone,
                                  imvPhoto);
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
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void showDefaultScreen() {
    // The order of this array is email, address, suburb, state, postcode, phone, work phone, home
    // phone, CRN, date of birth, and the values go to UpdateProfileRequest by position. Reordering
    // the array would therefore shift the fields.
    String[] textToCheck = new String[]{
        StringUtils.textOf(((ParentDetailsBinding) getBinding()).edtEmail),
        StringUtils.textOf(((ParentDetailsBinding) getBinding()).edtAddress),
        StringUtils.textOf(((ParentDetailsBinding) getBinding()).edtSuburb),
        StringUtils.textOf(((ParentDetailsBinding) getBinding()).edtState),
        StringUtils.textOf(((ParentDetailsBinding) getBinding()).edtPostcode),
        StringUtils.textOf(((ParentDetailsBinding) getBinding()).edtPhone),
        StringUtils.textOf(((ParentDetailsBinding) getBinding()).edtWorkPhone),
        StringUtils.textOf(((ParentDetailsBinding) getBinding()).edtHomePhone),
        StringUtils.textOf(((ParentDetailsBinding) getBinding()).edtCrn),
        StringUtils.textOf(((ParentDetailsBinding) getBinding()).edtDob)};
    ParentDetailsViewModel parentDetailsViewModel = (ParentDetailsViewModel) this.viewModel.getValue();
    ArrayList selectedFiles = this.selectedFiles;
    UserSession session = SessionHolder.session;
    String centreId = UserSession.getCentreId();
    String userId = UserSession.getUserId();
    String token = UserSession.getToken();
    String centreAlias = UserSession.getCentreAlias();
    // The copy keeps the same length of ten, so it is a new array with the same ten strings.
    String[] params = Arrays.copyOf(textToCheck, 10);
    AppDatabase2 repository = parentDetailsViewModel.repository;
    // The request combines the selected files, the view model's AppDatabase2, the centre alias and
    // the session id and token values.
    UpdateProfileRequest request = new UpdateProfileRequest(
        selectedFiles, repository, centreAlias, centreId, userId, token, params, null);
    // The request is wrapped in an ApiCallFlow and passed with DispatcherHolder.io to j3_2.q; the
    // resulting flow is collected by ParentDetailsSecondCollector.
    j3_2.u(
        j3_2.w(
            j3_2.q(new ApiCallFlow(request), DispatcherHolder.io),
            new ParentDetailsSecondCollector(parentDetailsViewModel, null)),
        e_2.G(parentDetailsViewModel));
  }

  @Override
  public final void onInitExtras(Bundle bundle) {
    // The incoming bundle is ignored; only ActivityUtils.setup runs.
    ActivityUtils.setup(this);
  }
}
