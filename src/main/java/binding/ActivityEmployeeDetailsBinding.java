/*
 * Sixteen edit fields and their root are passed in ready-made and kept as final fields; getView
 * gives the root.
 */
package binding;

import android.view.View;
import android.widget.RelativeLayout;
import app.ui.ViewProvider;
import au.com.dortelio.ui.view.CustomEditText;

/**
 * Views of the activity_employee_details layout.
 */
public final class ActivityEmployeeDetailsBinding implements ViewProvider {
    /**
     * The layout's root relative layout, returned by getView.
     */
    public final RelativeLayout root;

    public final CustomEditText address;

    public final CustomEditText bankAccount;

    public final CustomEditText bankBsb;

    public final CustomEditText dob;

    public final CustomEditText email;

    public final CustomEditText emergency;

    public final CustomEditText emergencyNumber;

    public final CustomEditText firstName;

    public final CustomEditText nextOfKin;

    public final CustomEditText phone;

    public final CustomEditText postCode;

    /**
     * An edit field, unrelated to any screen state object.
     */
    public final CustomEditText state;

    public final CustomEditText suburb;

    public final CustomEditText surName;

    public final CustomEditText tfn;

    public final CustomEditText usi;

    /**
     * Every parameter after root is a CustomEditText, so two swapped arguments still compile and
     * bind the wrong field, for example surName given where firstName goes; calls must follow this
     * parameter order exactly.
     */
    public ActivityEmployeeDetailsBinding(RelativeLayout root, CustomEditText address, CustomEditText bankAccount, CustomEditText bankBsb, CustomEditText dob, CustomEditText email, CustomEditText emergency, CustomEditText emergencyNumber, CustomEditText firstName, CustomEditText nextOfKin, CustomEditText phone, CustomEditText postCode, CustomEditText state, CustomEditText suburb, CustomEditText surName, CustomEditText tfn, CustomEditText usi) {
        this.root = root;
        this.address = address;
        this.bankAccount = bankAccount;
        this.bankBsb = bankBsb;
        this.dob = dob;
        this.email = email;
        this.emergency = emergency;
        this.emergencyNumber = emergencyNumber;
        this.firstName = firstName;
        this.nextOfKin = nextOfKin;
        this.phone = phone;
        this.postCode = postCode;
        this.state = state;
        this.suburb = suburb;
        this.surName = surName;
        this.tfn = tfn;
        this.usi = usi;
    }

    @Override
    public View getView() {
        // Returns the root relative layout, not any of the edit fields.
        return root;
    }
}
