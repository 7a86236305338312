/*
 * Shows and edits the employee record for the session's user id. createBinding inflates the layout
 * and collects sixteen text fields into a binding. onInitExtras starts a fetch of the stored
 * record through the view model's loader, and onInitViews subscribes to the view model's uiState
 * and events. Tapping the date-of-birth field opens a date picker, and the field shows today's
 * date as its hint. showDefaultScreen checks four required fields, builds an Employee from all
 * sixteen fields and sends it through the view model's repository. Every request reads token, user
 * id and centre id from UserSession at the moment it runs.
 */
package au.com.dortelio.ui.employeedetails;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;
import androidx.media3.ui.l_2;

import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;

import utils.ActivityUtils;

import binding.ActivityEmployeeDetailsBinding;
import databinding.ToolbarBinding;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.google.android.gms.internal.measurement.j3_2;

import app.ui.util.SessionProvider;
import app.ui.util.ViewUtils;

import employeedetail.EmployeeDetailUiStateCollector;
import employeedetail.EmployeeDetailsObserver;
import employeedetail.EmployeeDetailEventCollector;

import eq.k0_2;

import hq.i_2;

import app.model.Employee;

import providers.CreationExtrasProvider;
import providers.ViewModelOwnerProvider;

import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;

import session.UserSession;

import app.sync.FetchUser;
import app.sync.PostRepository;
import app.sync.PostRequests;
import app.sync.StaffUpdateRequest;

import text.StringUtils;

import vp.u_2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class EmployeeDetailsActivity extends Hilt_EmployeeDetailsActivity<ActivityEmployeeDetailsBinding> implements l_2.Owner {
    public static final int STABLE;
    /**
     * Set once in the constructor and read through getValue() everywhere else. ViewModelLazy
     * builds the view model on the first getValue() call, and later calls return the same instance
     * from the owner's store, so onInitExtras, onInitViews and showDefaultScreen all share one
     * view model.
     */
    public final ViewModelLazy viewModel$delegate;

    static {
        STABLE = 0;
    }

    public EmployeeDetailsActivity() {
        ViewModelOwnerProvider factoryProducer = new ViewModelOwnerProvider(this, 4);
        // ViewModelLazy takes the store producer before the factory producer. The provider built
        // with 5 therefore supplies the store, the one built with 4 (held in factoryProducer)
        // supplies the factory, and the last argument supplies the creation extras.
        this.viewModel$delegate = new ViewModelLazy(u_2.a(EmployeeDetailsViewModel.class), new ViewModelOwnerProvider(this, 5), factoryProducer, new CreationExtrasProvider(this, 2));
    }

    @Override
    public final ActivityEmployeeDetailsBinding createBinding() {
        View inflate = getLayoutInflater().inflate(LayoutIds.activity_employee_details, null, false);
        // i is reassigned before each lookup so that, when a lookup returns null, the exception at
        // the end names the resource of the exact field that failed.
        int i = ViewIds.employee_details_edt_address;
        CustomEditText customEditText = (CustomEditText) u5.a_2.r(i, inflate);
        if (customEditText != null) {
            i = ViewIds.employee_details_edt_bank_account;
            CustomEditText customEditText2 = (CustomEditText) u5.a_2.r(i, inflate);
            if (customEditText2 != null) {
                i = ViewIds.employee_details_edt_bsb;
                CustomEditText customEditText3 = (CustomEditText) u5.a_2.r(i, inflate);
                if (customEditText3 != null) {
                    i = ViewIds.employee_details_edt_dob;
                    CustomEditText customEditText4 = (CustomEditText) u5.a_2.r(i, inflate);
                    if (customEditText4 != null) {
                        i = ViewIds.employee_details_edt_email;
                        CustomEditText customEditText5 = (CustomEditText) u5.a_2.r(i, inflate);
                        if (customEditText5 != null) {
                            i = ViewIds.employee_details_edt_emer_contact;
                            CustomEditText customEditText6 = (CustomEditText) u5.a_2.r(i, inflate);
                            if (customEditText6 != null) {
                                i = ViewIds.employee_details_edt_emer_number;
                                CustomEditText customEditText7 = (CustomEditText) u5.a_2.r(i, inflate);
                                if (customEditText7 != null) {
                                    i = ViewIds.employee_details_edt_first_name;
                                    CustomEditText customEditText8 = (CustomEditText) u5.a_2.r(i, inflate);
                                    if (customEditText8 != null) {
                                        i = ViewIds.employee_details_edt_next_kin;
                                        CustomEditText customEditText9 = (CustomEditText) u5.a_2.r(i, inflate);
                                        if (customEditText9 != null) {
                                            i = ViewIds.employee_details_edt_phone;
                                            CustomEditText customEditText10 = (CustomEditText) u5.a_2.r(i, inflate);
                                            if (customEditText10 != null) {
                                                i = ViewIds.employee_details_edt_postcode;
                                                CustomEditText customEditText11 = (CustomEditText) u5.a_2.r(i, inflate);
                                                if (customEditText11 != null) {
                                                    i = ViewIds.employee_details_edt_state;
                                                    CustomEditText customEditText12 = (CustomEditText) u5.a_2.r(i, inflate);
                                                    if (customEditText12 != null) {
                                                        i = ViewIds.employee_details_edt_suburb;
                                                        CustomEditText customEditText13 = (CustomEditText) u5.a_2.r(i, inflate);
                                                        if (customEditText13 != null) {
                                                            i = ViewIds.employee_details_edt_sur_name;
                                                            CustomEditText customEditText14 = (CustomEditText) u5.a_2.r(i, inflate);
                                                            if (customEditText14 != null) {
                                                                i = ViewIds.employee_details_edt_tfn;
                                                                CustomEditText customEditText15 = (CustomEditText) u5.a_2.r(i, inflate);
                                                                if (customEditText15 != null) {
                                                                    i = ViewIds.employee_details_edt_usi;
                                                                    CustomEditText customEditText16 = (CustomEditText) u5.a_2.r(i, inflate);
                                                                    if (customEditText16 != null) {
                                                                        // The banner fragment container must be present for
                                                                        // inflation to succeed, but it is not kept in the
                                                                        // binding.
                                                                        i = ViewIds.fragment_banner_ads;
                                                                        if (((FragmentContainerView) u5.a_2.r(i, inflate)) != null) {
                                                                            i = ViewIds.layout_toolbar;
                                                                            View toolbarView = u5.a_2.r(i, inflate);
                                                                            if (toolbarView != null) {
                                                                                // The toolbar binding built here is discarded;
                                                                                // setupToolbarButtons reaches the toolbar through
                                                                                // getToolbarBinding() instead.
                                                                                ToolbarBinding.bind(toolbarView);
                                                                                // Arguments are positional and follow the lookup
                                                                                // order above, from address through USI. Keep them
                                                                                // in step with the binding's constructor when adding
                                                                                // or removing a field.
                                                                                return new ActivityEmployeeDetailsBinding((RelativeLayout) inflate, customEditText, customEditText2, customEditText3, customEditText4, customEditText5, customEditText6, customEditText7, customEditText8, customEditText9, customEditText10, customEditText11, customEditText12, customEditText13, customEditText14, customEditText15, customEditText16);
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
        // Reached only when some lookup returned null, because every fully successful path returns
        // at the innermost level.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onInitExtras(Bundle bundle) {
        ActivityUtils.init(this);
        EmployeeDetailsViewModel viewModel = (EmployeeDetailsViewModel) this.viewModel$delegate.getValue();
        UserSession userSession = SessionProvider.userSession;
        // Session values are read fresh on each call rather than cached in the activity, so a
        // changed session is picked up by the next request.
        String token = UserSession.getToken();
        String userId = UserSession.getUserId();
        String centreId = UserSession.getCentreId();
        // FetchUser receives centre id, token and then the user id twice. Its results go to
        // EmployeeDetailUiStateCollector for this view model, whereas the update in
        // showDefaultScreen sends its results to EmployeeDetailEventCollector.
        PostRequests postRequests = viewModel.loader;
        // Load the stored employee details on the IO dispatcher
        j3_2.u(j3_2.w(j3_2.q(new i_2(new FetchUser(postRequests, centreId, token, userId, userId, null)), k0_2.b), new EmployeeDetailUiStateCollector(viewModel)), e_2.G(viewModel));
    }

    @Override
    public final void onInitViews() {
        ViewModelLazy viewModelLazy = this.viewModel$delegate;
        // uiState and events each get an EmployeeDetailsObserver tied to this activity; kind 0 and
        // kind 1 tell the two observers apart.
        d_2.d(((EmployeeDetailsViewModel) viewModelLazy.getValue()).uiState).e(this, new EmployeeDetailsObserver(this, 0));
        d_2.d(((EmployeeDetailsViewModel) viewModelLazy.getValue()).events).e(this, new EmployeeDetailsObserver(this, 1));
    }

    @Override
    public final void setupObservers() {
        // Locale.US keeps the digits ASCII whatever the device locale is. The pattern gives a
        // four-digit year and a two-digit month and day, the same pattern the picker in onClick
        // writes, so the hint shows the expected input form.
        String format = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().getTime());
        ((ActivityEmployeeDetailsBinding) getBinding()).dob.setHint(format);
        ActivityEmployeeDetailsBinding binding = (ActivityEmployeeDetailsBinding) getBinding();
        // Built with this activity as its owner and kind 15, the value onClick documents for the
        // date-of-birth field.
        l_2 listener = new l_2(15, this);
        binding.dob.setOnClickListener(listener);
    }

    /** The date-of-birth field's click (kind 15): picks the date, up to today, into the field. */
    @Override
    public final void onClick(int kind, View view) {
        // kind is not checked, so every call opens the picker. view must be an EditText, or the
        // cast throws ClassCastException.
        ViewUtils.showDatePicker(this, (EditText) view, null, new Date(), true, false, false, null, "yyyy-MM-dd");
    }

    @Override
    public final void setupToolbarButtons() {
        // The superclass call runs first, so the icons and title set below replace whatever the
        // base class set.
        super.setupToolbarButtons();
        ((AppCompatImageButton) getToolbarBinding().leftButton).setImageResource(Drawable2.ic_action_back);
        ((AppCompatImageButton) getToolbarBinding().rightButton).setImageResource(Drawable2.ic_action_send);
        ((CustomTextView) getToolbarBinding().titleText).setText(StringResources.my_employee_details);
    }

    @Override
    public final void showDefaultScreen() {
        // Validate the required fields, then send the details
        CustomEditText firstNameEdt = ((ActivityEmployeeDetailsBinding) getBinding()).firstName;
        // The checks run in the order first name, surname, date of birth, email, and stop at the
        // first failure. A later required field is only checked once the earlier ones pass, and
        // the other twelve fields may be left empty.
        if (ViewUtils.validateNotEmpty(firstNameEdt)) {
            CustomEditText surNameEdt = ((ActivityEmployeeDetailsBinding) getBinding()).surName;
            if (ViewUtils.validateNotEmpty(surNameEdt)) {
                CustomEditText dobEdt = ((ActivityEmployeeDetailsBinding) getBinding()).dob;
                if (ViewUtils.validateNotEmpty(dobEdt)) {
                    CustomEditText emailEdt = ((ActivityEmployeeDetailsBinding) getBinding()).email;
                    if (ViewUtils.validateNotEmpty(emailEdt)) {
                        // All sixteen arguments are positional strings. The order here (names,
                        // date of birth, address parts, email, emergency contact and number, next
                        // of kin, TFN, BSB, account, phone, USI) must match Employee's
                        // constructor, or values end up in the wrong properties.
                        Employee employee = new Employee(StringUtils.getText(((ActivityEmployeeDetailsBinding) getBinding()).firstName), StringUtils.getText(((ActivityEmployeeDetailsBinding) getBinding()).surName), StringUtils.getText(((ActivityEmployeeDetailsBinding) getBinding()).dob), StringUtils.getText(((ActivityEmployeeDetailsBinding) getBinding()).address), StringUtils.getText(((ActivityEmployeeDetailsBinding) getBinding()).suburb), StringUtils.getText(((ActivityEmployeeDetailsBinding) getBinding()).state), StringUtils.getText(((ActivityEmployeeDetailsBinding) getBinding()).postCode), StringUtils.getText(((ActivityEmployeeDetailsBinding) getBinding()).email), StringUtils.getText(((ActivityEmployeeDetailsBinding) getBinding()).emergency), StringUtils.getText(((ActivityEmployeeDetailsBinding) getBinding()).emergencyNumber), StringUtils.getText(((ActivityEmployeeDetailsBinding) getBinding()).nextOfKin), StringUtils.getText(((ActivityEmployeeDetailsBinding) getBinding()).tfn), StringUtils.getText(((ActivityEmployeeDetailsBinding) getBinding()).bankBsb), StringUtils.getText(((ActivityEmployeeDetailsBinding) getBinding()).bankAccount), StringUtils.getText(((ActivityEmployeeDetailsBinding) getBinding()).phone), StringUtils.getText(((ActivityEmployeeDetailsBinding) getBinding()).usi));
                        EmployeeDetailsViewModel viewModel = (EmployeeDetailsViewModel) this.viewModel$delegate.getValue();
                        UserSession userSession = SessionProvider.userSession;
                        String token = UserSession.getToken();
                        String userId = UserSession.getUserId();
                        String centreId = UserSession.getCentreId();
                        PostRepository postRepository = viewModel.repository;
                        // Unlike FetchUser, StaffUpdateRequest takes the user id before the token.
                        // Its results are handed to EmployeeDetailEventCollector rather than the
                        // ui-state collector.
                        j3_2.u(j3_2.w(j3_2.q(new i_2(new StaffUpdateRequest(postRepository, centreId, userId, token, employee, null)), k0_2.b), new EmployeeDetailEventCollector(viewModel)), e_2.G(viewModel));
                    }
                }
            }
        }
    }
}
