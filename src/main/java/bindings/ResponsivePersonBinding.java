/*
 * Holds the responsible-person views as public final fields and returns the LinearLayout root
 * through ViewProvider. Several fields come in sets of a plain, a 2 and a New form, such as uv,
 * uv2 and uvNew or vSep, vSep2 and vSepNew.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import app.ui.ViewProvider;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomTextView;

/**
 * Views of the fragment_responsive_person layout.
 */
public final class ResponsivePersonBinding implements ViewProvider {
    public final LinearLayout root;

    public final CircularImageView responsivePersonImvAvatar;

    public final CircularImageView responsivePersonImvAvatarNew;

    public final CustomTextView duty;

    public final RelativeLayout layoutNew;

    public final LinearLayout layoutOld;

    public final CustomTextView personName;

    public final CustomTextView responsivePersonTvName2;

    public final CustomTextView responsivePersonTvPositionTitle1;

    public final CustomTextView responsivePersonTvPositionTitle2;

    public final CustomTextView uv;

    public final CustomTextView uv2;

    public final CustomTextView uvNew;

    public final View vSep;

    public final View vSep2;

    public final View vSepNew;

    /**
     * Stores the sixteen arguments in the order given, with no checks. Many share a type: eight
     * CustomTextView, two CircularImageView and three plain View, so swapping two of them compiles
     * silently. The separators are typed as View, so they offer only View methods without a cast.
     */
    public ResponsivePersonBinding(LinearLayout root, CircularImageView responsivePersonImvAvatar, CircularImageView responsivePersonImvAvatarNew, CustomTextView duty, RelativeLayout layoutNew, LinearLayout layoutOld, CustomTextView personName, CustomTextView responsivePersonTvName2, CustomTextView responsivePersonTvPositionTitle1, CustomTextView responsivePersonTvPositionTitle2, CustomTextView uv, CustomTextView uv2, CustomTextView uvNew, View vSep, View vSep2, View vSepNew) {
        this.root = root;
        this.responsivePersonImvAvatar = responsivePersonImvAvatar;
        this.responsivePersonImvAvatarNew = responsivePersonImvAvatarNew;
        this.duty = duty;
        this.layoutNew = layoutNew;
        this.layoutOld = layoutOld;
        this.personName = personName;
        this.responsivePersonTvName2 = responsivePersonTvName2;
        this.responsivePersonTvPositionTitle1 = responsivePersonTvPositionTitle1;
        this.responsivePersonTvPositionTitle2 = responsivePersonTvPositionTitle2;
        this.uv = uv;
        this.uv2 = uv2;
        this.uvNew = uvNew;
        this.vSep = vSep;
        this.vSep2 = vSep2;
        this.vSepNew = vSepNew;
    }

    @Override
    public View getView() {
        return root;
    }
}
