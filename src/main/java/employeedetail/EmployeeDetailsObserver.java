/*
 * Observes employee detail results for EmployeeDetailsActivity, with kind choosing what the value
 * is. Kind 0 treats the value as a UserModel and copies its fields into the activity binding's
 * text fields. Any other kind treats the value as a Boolean and may show the
 * employee_details_updated string. Each branch first passes the value to the ErrorStateObserver
 * base method before doing its own work.
 */
package employeedetail;

import app.resources2.StringResources;

import app.ui.base.ErrorStateObserver;

import binding.ActivityEmployeeDetailsBinding;

import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.employeedetails.EmployeeDetailsActivity;

import com.google.android.gms.internal.ads.tb1;

public final class EmployeeDetailsObserver extends ErrorStateObserver {
    /**
     * 0 means user-model values; any other value means Boolean update results.
     */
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
                
                // A value of another type makes this cast throw ClassCastException, while null
                // passes the cast and skips every field update.
                UserModel model = (UserModel) value;
                super.onUnknownError(model);


                if (model != null) {
                    // The binding is fetched again and cast to ActivityEmployeeDetailsBinding for
                    // each field, so the activity must return that binding type.
                    EmployeeDetailsActivity screen = this.activity;
                    ((ActivityEmployeeDetailsBinding)screen.getBinding()).firstName.setText(model.firstName);
                    ((ActivityEmployeeDetailsBinding)screen.getBinding()).surName.setText(model.surname);


                    String birthday = model.birthday;
                    // A missing birthday keeps the old text; the model holds it as yyyy-MM-dd text.
                    if (birthday != null) {
                        ((ActivityEmployeeDetailsBinding)screen.getBinding()).dob.setText(birthday);
                    }

                    ((ActivityEmployeeDetailsBinding)screen.getBinding()).address.setText(model.address);
                    ((ActivityEmployeeDetailsBinding)screen.getBinding()).suburb.setText(model.suburb);
                    ((ActivityEmployeeDetailsBinding)screen.getBinding()).state.setText(model.state);
                    ((ActivityEmployeeDetailsBinding)screen.getBinding()).postCode.setText(model.postcode);
                    ((ActivityEmployeeDetailsBinding)screen.getBinding()).emergency.setText(model.emergencyName);
                    ((ActivityEmployeeDetailsBinding)screen.getBinding()).emergencyNumber.setText(model.emergencyPhone);
                    ((ActivityEmployeeDetailsBinding)screen.getBinding()).nextOfKin.setText(model.emergencyRelationship);
                    ((ActivityEmployeeDetailsBinding)screen.getBinding()).email.setText(model.email);
                    ((ActivityEmployeeDetailsBinding)screen.getBinding()).tfn.setText(model.taxFileNumber);
                    ((ActivityEmployeeDetailsBinding)screen.getBinding()).bankBsb.setText(model.bankName);
                    ((ActivityEmployeeDetailsBinding)screen.getBinding()).bankAccount.setText(model.bankAccount);
                    ((ActivityEmployeeDetailsBinding)screen.getBinding()).phone.setText(model.mobile);
                    ((ActivityEmployeeDetailsBinding)screen.getBinding()).usi.setText(model.workingWithChildren);
                }
                break;
            default:
                
                // A value that is not a Boolean makes this cast throw ClassCastException.
                Boolean updated = (Boolean) value;
                super.onUnknownError(updated);
                if (tb1.a(updated, Boolean.TRUE)) {
                    activity.showErrorCode(StringResources.employee_details_updated);
                }
                break;
        }
    }
}
