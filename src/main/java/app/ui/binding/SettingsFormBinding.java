/*
 * Holds the many already-inflated widgets of a large form: text fields, switches, a spinner,
 * images, and dozens of row layouts and separator views. All fields are final and set once through
 * a single constructor, and getView returns the RelativeLayout root for attaching. The class does
 * no lookup or validation, so the caller building it is responsible for putting every widget into
 * the right slot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.ViewProvider;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.DrawableEditText;

public final class SettingsFormBinding implements ViewProvider {
    /**
     * The four SwitchCompat fields, activeSwitch, photoSwitch, allergySwitch and medicalSwitch,
     * share a type, so only the constructor order tells them apart.
     */
    public final SwitchCompat activeSwitch;
    public final ImageView profileImage;
    /**
     * Twenty LinearLayout fields hold row containers. Because they share one type, the constructor
     * order from addressLayout through sectionBodyLayout is the only thing that fixes which row
     * each one is.
     */
    public final LinearLayout addressLayout;
    public final LinearLayout religionLayout;
    public final CircularImageView avatarView;
    public final RelativeLayout rootLayout;
    /**
     * One of nine CustomClickTextView fields. In the constructor, nameText and birthdateText come
     * right after the root, and deleteText, saveText and cancelText come last among them.
     */
    public final CustomClickTextView birthdateText;
    public final CustomClickTextView nameText;
    public final SwitchCompat photoSwitch;
    public final CustomClickTextView cancelText;
    /**
     * Both name inputs are DrawableEditText; the constructor takes firstNameEdit before
     * lastNameEdit.
     */
    public final DrawableEditText firstNameEdit;
    public final LinearLayout mobileLayout;
    public final LinearLayout phoneLayout;
    public final SwitchCompat allergySwitch;
    public final LinearLayout countryLayout;
    public final LinearLayout postcodeLayout;
    /**
     * headerLayout and footerLayout are both ConstraintLayout and are passed one after the other,
     * headerLayout first.
     */
    public final ConstraintLayout headerLayout;
    public final LinearLayout sectionBodyLayout;
    public final LinearLayout emailLayout;
    public final DrawableEditText lastNameEdit;
    public final LinearLayout dietLayout;
    public final CustomClickTextView deleteText;
    public final CustomClickTextView dietText;
    public final LinearLayout allergyLayout;
    /**
     * Typed as plain View, so callers can use only View methods on it without a cast.
     */
    public final View menuActionLayout;
    public final ConstraintLayout footerLayout;
    public final CustomClickTextView languageText;
    public final LinearLayout photoLayout;
    public final LinearLayout consentLayout;
    public final CustomClickTextView religionText;
    public final SwitchCompat medicalSwitch;
    public final LinearLayout suburbLayout;
    public final LinearLayout sectionLayout;
    public final CustomClickTextView stateText;
    public final CustomClickTextView saveText;
    public final LinearLayout signatureLayout;
    public final LinearLayout languageLayout;
    /**
     * The only Spinner, taken between activeSwitch and medicalSwitch in the constructor.
     */
    public final Spinner roomSpinner;
    public final LinearLayout sectionDetailLayout;
    public final LinearLayout sectionFooterLayout;
    public final LinearLayout stateLayout;
    public final LinearLayout medicalLayout;
    /**
     * Ten plain View fields, from dividerView to hintView, are taken as the constructor's last ten
     * arguments in declaration order. They all share the View type, so a misplaced one still
     * compiles.
     */
    public final View dividerView;
    public final View separatorView;
    public final View topDividerView;
    public final View bottomDividerView;
    public final View spacerView;
    public final View paddingView;
    public final View marginView;
    public final View lineView;
    public final View borderView;
    public final View hintView;

    /**
     * Arguments follow this order, not the field order. Many share a type, such as the
     * LinearLayout row containers and the CustomClickTextView labels, so swapping two same-typed
     * arguments compiles and binds the wrong widget without error.
     */
    public SettingsFormBinding(
            final RelativeLayout rootLayout, final CustomClickTextView nameText, final CustomClickTextView birthdateText, final DrawableEditText firstNameEdit, final DrawableEditText lastNameEdit, final LinearLayout addressLayout, final LinearLayout suburbLayout, final LinearLayout postcodeLayout, final LinearLayout stateLayout, final CustomClickTextView stateText, final LinearLayout countryLayout, final LinearLayout phoneLayout, final LinearLayout mobileLayout, final LinearLayout emailLayout, final LinearLayout medicalLayout, final LinearLayout allergyLayout, final LinearLayout dietLayout, final CustomClickTextView dietText, final LinearLayout religionLayout, final CustomClickTextView religionText, final LinearLayout languageLayout, final CustomClickTextView languageText, final LinearLayout photoLayout, final LinearLayout signatureLayout, final LinearLayout consentLayout, final ImageView profileImage, final CircularImageView avatarView, final View menuActionLayout, final LinearLayout sectionLayout, final LinearLayout sectionDetailLayout, final LinearLayout sectionFooterLayout, final LinearLayout sectionBodyLayout, final ConstraintLayout headerLayout, final ConstraintLayout footerLayout, final SwitchCompat activeSwitch, final Spinner roomSpinner, final SwitchCompat medicalSwitch, final SwitchCompat allergySwitch, final SwitchCompat photoSwitch, final CustomClickTextView deleteText, final CustomClickTextView saveText, final CustomClickTextView cancelText, final View dividerView, final View separatorView, final View topDividerView, final View bottomDividerView, final View spacerView, final View paddingView, final View marginView, final View lineView, final View borderView, final View hintView) {
        // Assignments mirror the parameter list one to one with no checks, so a null argument
        // stays null in its field.
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.birthdateText = birthdateText;
        this.firstNameEdit = firstNameEdit;
        this.lastNameEdit = lastNameEdit;
        this.addressLayout = addressLayout;
        this.suburbLayout = suburbLayout;
        this.postcodeLayout = postcodeLayout;
        this.stateLayout = stateLayout;
        this.stateText = stateText;
        this.countryLayout = countryLayout;
        this.phoneLayout = phoneLayout;
        this.mobileLayout = mobileLayout;
        this.emailLayout = emailLayout;
        this.medicalLayout = medicalLayout;
        this.allergyLayout = allergyLayout;
        this.dietLayout = dietLayout;
        this.dietText = dietText;
        this.religionLayout = religionLayout;
        this.religionText = religionText;
        this.languageLayout = languageLayout;
        this.languageText = languageText;
        this.photoLayout = photoLayout;
        this.signatureLayout = signatureLayout;
        this.consentLayout = consentLayout;
        this.profileImage = profileImage;
        this.avatarView = avatarView;
        this.menuActionLayout = menuActionLayout;
        this.sectionLayout = sectionLayout;
        this.sectionDetailLayout = sectionDetailLayout;
        this.sectionFooterLayout = sectionFooterLayout;
        this.sectionBodyLayout = sectionBodyLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.activeSwitch = activeSwitch;
        this.roomSpinner = roomSpinner;
        this.medicalSwitch = medicalSwitch;
        this.allergySwitch = allergySwitch;
        this.photoSwitch = photoSwitch;
        this.deleteText = deleteText;
        this.saveText = saveText;
        this.cancelText = cancelText;
        this.dividerView = dividerView;
        this.separatorView = separatorView;
        this.topDividerView = topDividerView;
        this.bottomDividerView = bottomDividerView;
        this.spacerView = spacerView;
        this.paddingView = paddingView;
        this.marginView = marginView;
        this.lineView = lineView;
        this.borderView = borderView;
        this.hintView = hintView;
    }

    @Override
    public final View getView() {
        return (View)this.rootLayout;
    }
}
