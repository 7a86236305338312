/*
 * Holds the invite form's three edit fields and two spinners with their root, all passed in.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import app.ui.ViewProvider;
import au.com.dortelio.ui.view.CustomEditText;

/**
 * Views of the activity_invite_family_members layout.
 */
public final class InviteMembersBinding implements ViewProvider {
    public final LinearLayout root;

    public final CustomEditText email;

    public final CustomEditText firstName;

    public final CustomEditText surname;

    public final Spinner access;

    public final Spinner relationship;

    /**
     * email, firstName and surname are all CustomEditText, and access and relationship are both
     * Spinner, so each group must be passed in this order.
     */
    public InviteMembersBinding(LinearLayout root, CustomEditText email, CustomEditText firstName, CustomEditText surname, Spinner access, Spinner relationship) {
        this.root = root;
        this.email = email;
        this.firstName = firstName;
        this.surname = surname;
        this.access = access;
        this.relationship = relationship;
    }

    @Override
    public View getView() {
        // Returns the root linear layout.
        return root;
    }
}
