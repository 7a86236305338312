package employeedetail;

import app.resources2.StringResources;

import app.ui.base.ErrorStateObserver;

import app.ui.binding.EmployeeDetailsBinding;

import views.ViewFinder;

import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.employeedetails.EmployeeDetailsActivity;

import com.google.android.gms.internal.ads.tb1;

import java.util.Date;

/**
 * One class serves two streams, chosen by kind. Kind 0 fills the employee form from a UserModel.
 * Any other kind handles a Boolean update result.
 */
public final class EmployeeDetailsObserver extends ErrorStateObserver {
    public final int kind;
    public final EmployeeDetailsActivity activity;

    public EmployeeDetailsObserver(EmployeeDetailsActivity activity, int kind) {
        super(activity);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onUnknownError(Object value) {
        switch (kind) {
            case 0:
                
                // Kind 0 must receive a UserModel or null; any other type throws
                // ClassCastException.
                UserModel model = (UserModel) value;
                // The base handler sees the value first, before any field is filled.
                super.onUnknownError(model);


                // A null model leaves every field as it was.
                if (model != null) {
                    EmployeeDetailsActivity screen = this.activity;
                    int initialValue = EmployeeDetailsActivity.initialValue;
                    ((EmployeeDetailsBinding)screen.getBinding()).firstNameText.setText(model.firstName);
                    ((EmployeeDetailsBinding)screen.getBinding()).surnameText.setText(model.surname);


                    Date birthday = model.birthday;
                    // A missing birthday keeps the old text. A present one shows as yyyy-MM-dd, so
                    // 3 March 1990 becomes 1990-03-03.
                    if (birthday != null) {
                        ((EmployeeDetailsBinding)screen.getBinding()).birthdayText.setText(ViewFinder.formatDate(birthday, "yyyy-MM-dd"));
                    }

                    ((EmployeeDetailsBinding)screen.getBinding()).addressText.setText(model.address);
                    ((EmployeeDetailsBinding)screen.getBinding()).suburbText.setText(model.suburb);
                    ((EmployeeDetailsBinding)screen.getBinding()).stateText.setText(model.state);
                    ((EmployeeDetailsBinding)screen.getBinding()).postcodeText.setText(model.postcode);
                    ((EmployeeDetailsBinding)screen.getBinding()).emergencyNameText.setText(model.emergencyName);
                    ((EmployeeDetailsBinding)screen.getBinding()).emergencyPhoneText.setText(model.emergencyPhone);
                    ((EmployeeDetailsBinding)screen.getBinding()).emergencyRelationshipText.setText(model.emergencyRelationship);
                    ((EmployeeDetailsBinding)screen.getBinding()).jobTitleText.setText(model.jobTitle);
                    ((EmployeeDetailsBinding)screen.getBinding()).taxFileNumberText.setText(model.taxFileNumber);
                    ((EmployeeDetailsBinding)screen.getBinding()).bankNameText.setText(model.bankName);
                    ((EmployeeDetailsBinding)screen.getBinding()).bankAccountText.setText(model.bankAccount);
                    ((EmployeeDetailsBinding)screen.getBinding()).mobileText.setText(model.mobile);
                    ((EmployeeDetailsBinding)screen.getBinding()).workingWithChildrenText.setText(model.workingWithChildren);
                }
                break;
            default:
                
                // Any kind other than 0 must receive a Boolean or null, or the cast throws.
                Boolean updated = (Boolean) value;
                super.onUnknownError(updated);
                if (tb1.a(updated, Boolean.TRUE)) {
                    // The confirmation goes through showErrorCode, the same call used for error
                    // messages.
                    activity.showErrorCode(StringResources.employee_details_updated);
                }
                break;
        }
    }
}
