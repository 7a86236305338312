/*
 * Holds the views of the centre contact screen, passed in already found, and returns the root from
 * getView. Twelve views arrive through the constructor and six more fields are aliases set from
 * them: facebookLayout and websiteLayout are the two rows, mailLayout and emailText are both the
 * mail text, contactLinkText is the website text and contactInfoText the Facebook text. Because
 * aliases share objects, a change of text or visibility through one name shows under every name
 * for that view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.RectangleImageView;

/**
 * Holds the centre's contact screen: logo, name, address, opening times, phone, mail, website and
 * Facebook. The rows and texts the contact actions open are also reachable under their names.
 */
public final class ContactBinding implements ViewProvider {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView acecqaImage;

    @NonNull
    public final RectangleImageView logoImage;

    @NonNull
    public final LinearLayout facebookRow;

    @NonNull
    public final LinearLayout websiteRow;

    @NonNull
    public final CustomTextView addressText;

    @NonNull
    public final CustomTextView centreText;

    @NonNull
    public final CustomTextView facebookText;

    @NonNull
    public final CustomTextView mailText;

    @NonNull
    public final CustomTextView phoneText;

    @NonNull
    public final CustomTextView timeText;

    @NonNull
    public final CustomTextView websiteText;

    @NonNull
    public final LinearLayout facebookLayout;

    @NonNull
    public final LinearLayout websiteLayout;

    @NonNull
    public final CustomTextView mailLayout;

    @NonNull
    public final CustomTextView emailText;

    @NonNull
    public final CustomTextView contactLinkText;

    @NonNull
    public final CustomTextView contactInfoText;

    /**
     * Arguments are positional and seven of them share the CustomTextView type, so swapping two
     * text views still compiles and only shows as the wrong text on screen; the aliases at the end
     * copy whatever was passed, so such a swap also moves every alias of those views.
     */
    public ContactBinding(@NonNull RelativeLayout root,
            @NonNull ImageView acecqaImage,
            @NonNull RectangleImageView logoImage,
            @NonNull LinearLayout facebookRow,
            @NonNull LinearLayout websiteRow,
            @NonNull CustomTextView addressText,
            @NonNull CustomTextView centreText,
            @NonNull CustomTextView facebookText,
            @NonNull CustomTextView mailText,
            @NonNull CustomTextView phoneText,
            @NonNull CustomTextView timeText,
            @NonNull CustomTextView websiteText) {
        this.root = root;
        this.acecqaImage = acecqaImage;
        this.logoImage = logoImage;
        this.facebookRow = facebookRow;
        this.websiteRow = websiteRow;
        this.addressText = addressText;
        this.centreText = centreText;
        this.facebookText = facebookText;
        this.mailText = mailText;
        this.phoneText = phoneText;
        this.timeText = timeText;
        this.websiteText = websiteText;
        this.facebookLayout = facebookRow;
        this.websiteLayout = websiteRow;
        // Its declared type is CustomTextView, so mailLayout is the mail text itself, not a
        // container around it.
        this.mailLayout = mailText;
        this.emailText = mailText;
        this.contactLinkText = websiteText;
        this.contactInfoText = facebookText;
    }

    @Override
    @NonNull
    public View getView() {
        return root;
    }
}
