/*
 * Holds the views of a form: eight edit fields, four icons and a nested toolbar binding under a
 * root LinearLayout. The constructor stores each argument unchanged, with no view lookup or null
 * check, and getView returns the root to ViewProvider callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import au.com.dortelio.ui.view.CustomEditText;

import app.ui.ViewProvider;

public final class FormInputBinding implements ViewProvider {
    public final LinearLayout root;
    public final CustomEditText firstInput;
    public final CustomEditText secondInput;
    public final CustomEditText thirdInput;
    public final CustomEditText fourthInput;
    public final CustomEditText fifthInput;
    public final CustomEditText sixthInput;
    public final CustomEditText seventhInput;
    public final CustomEditText eighthInput;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final ImageView fourthIcon;
    public final MultiLayoutBinding toolbar;
    /**
     * The eight CustomEditText and four ImageView parameters are told apart only by position. A
     * reordered call still compiles but binds inputs or icons to the wrong fields, and the toolbar
     * binding comes last.
     */
    public FormInputBinding(final LinearLayout rootView, final CustomEditText firstInput, final CustomEditText secondInput, final CustomEditText thirdInput, final CustomEditText fourthInput, final CustomEditText fifthInput, final CustomEditText sixthInput, final CustomEditText seventhInput, final CustomEditText eighthInput, final ImageView firstIcon, final ImageView secondIcon, final ImageView thirdIcon, final ImageView fourthIcon, final MultiLayoutBinding toolbar) {
        this.root = rootView;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.sixthInput = sixthInput;
        this.seventhInput = seventhInput;
        this.eighthInput = eighthInput;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.toolbar = toolbar;
    }
    
    @Override
    public final View getView() {
        return root;
    }
}
