/*
 * Holds thirty-five view references of a large form under a RelativeLayout root: three checkboxes,
 * a LinearLayout container, twenty-two edit fields, two images, two RelativeLayouts, three
 * signature views and two clickable text buttons. No lookup happens in this class; the caller
 * finds every view and passes it to the constructor. The non-null annotations are not enforced at
 * runtime, so a null argument is stored as is. getView exposes only the root, and every other view
 * is reached through its public final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import au.com.dortelio.ui.view.CustomCheckbox;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.SignatureView;

import app.ui.ViewProvider;

@SuppressWarnings("unused")
public final class EditFormBinding2 implements ViewProvider {
    @NonNull
    public final RelativeLayout root;
    /**
     * The three checkboxes share one type, so the compiler cannot catch two of them passed in
     * swapped order; only argument position ties each to its field.
     */
    @NonNull
    public final CustomCheckbox cbFirst;
    @NonNull
    public final CustomCheckbox cbSecond;
    @NonNull
    public final CustomCheckbox cbThird;
    /**
     * The only LinearLayout in the binding; being final, it always refers to the same container
     * object for the life of the binding.
     */
    @NonNull
    public final LinearLayout container;
    /**
     * The twenty-two edit fields run from edtFirst to edtTwentySecond in both field and parameter
     * order; since they share one type, a missing or shifted argument moves every later field by
     * one without a compile error.
     */
    @NonNull
    public final CustomEditText edtFirst;
    @NonNull
    public final CustomEditText edtSecond;
    @NonNull
    public final CustomEditText edtThird;
    @NonNull
    public final CustomEditText edtFourth;
    @NonNull
    public final CustomEditText edtFifth;
    @NonNull
    public final CustomEditText edtSixth;
    @NonNull
    public final CustomEditText edtSeventh;
    @NonNull
    public final CustomEditText edtEighth;
    @NonNull
    public final CustomEditText edtNinth;
    @NonNull
    public final CustomEditText edtTenth;
    @NonNull
    public final CustomEditText edtEleventh;
    @NonNull
    public final CustomEditText edtTwelfth;
    @NonNull
    public final CustomEditText edtThirteenth;
    @NonNull
    public final CustomEditText edtFourteenth;
    @NonNull
    public final CustomEditText edtFifteenth;
    @NonNull
    public final CustomEditText edtSixteenth;
    @NonNull
    public final CustomEditText edtSeventeenth;
    @NonNull
    public final CustomEditText edtEighteenth;
    @NonNull
    public final CustomEditText edtNineteenth;
    @NonNull
    public final CustomEditText edtTwentieth;
    @NonNull
    public final CustomEditText edtTwentyFirst;
    @NonNull
    public final CustomEditText edtTwentySecond;
    /**
     * Two plain ImageViews; like the other same-typed pairs, they are matched to fields by
     * position alone.
     */
    @NonNull
    public final ImageView imvFirst;
    @NonNull
    public final ImageView imvSecond;
    /**
     * Same type as root, so root, layoutFirst and layoutSecond can be exchanged at the call site
     * without a compile error.
     */
    @NonNull
    public final RelativeLayout layoutFirst;
    @NonNull
    public final RelativeLayout layoutSecond;
    /**
     * signFirst and signSecond come before the two buttons, while signThird comes after them, in
     * both the fields and the constructor.
     */
    @NonNull
    public final SignatureView signFirst;
    @NonNull
    public final SignatureView signSecond;
    /**
     * The two buttons sit between the second and third signature views in the parameter list, so a
     * caller counting signature arguments must skip over them.
     */
    @NonNull
    public final CustomClickTextView btnFirst;
    @NonNull
    public final CustomClickTextView btnSecond;
    /**
     * Declared last even though it is the third signature view; the constructor takes it as its
     * final argument.
     */
    @NonNull
    public final SignatureView signThird;

    /**
     * Takes thirty-six arguments in the same order as the fields are declared; it does no
     * validation and no lookup.
     */
    public EditFormBinding2(@NonNull RelativeLayout root,
                            @NonNull CustomCheckbox cbFirst,
                            @NonNull CustomCheckbox cbSecond,
                            @NonNull CustomCheckbox cbThird,
                            @NonNull LinearLayout container,
                            @NonNull CustomEditText edtFirst,
                            @NonNull CustomEditText edtSecond,
                            @NonNull CustomEditText edtThird,
                            @NonNull CustomEditText edtFourth,
                            @NonNull CustomEditText edtFifth,
                            @NonNull CustomEditText edtSixth,
                            @NonNull CustomEditText edtSeventh,
                            @NonNull CustomEditText edtEighth,
                            @NonNull CustomEditText edtNinth,
                            @NonNull CustomEditText edtTenth,
                            @NonNull CustomEditText edtEleventh,
                            @NonNull CustomEditText edtTwelfth,
                            @NonNull CustomEditText edtThirteenth,
                            @NonNull CustomEditText edtFourteenth,
                            @NonNull CustomEditText edtFifteenth,
                            @NonNull CustomEditText edtSixteenth,
                            @NonNull CustomEditText edtSeventeenth,
                            @NonNull CustomEditText edtEighteenth,
                            @NonNull CustomEditText edtNineteenth,
                            @NonNull CustomEditText edtTwentieth,
                            @NonNull CustomEditText edtTwentyFirst,
                            @NonNull CustomEditText edtTwentySecond,
                            @NonNull ImageView imvFirst,
                            @NonNull ImageView imvSecond,
                            @NonNull RelativeLayout layoutFirst,
                            @NonNull RelativeLayout layoutSecond,
                            @NonNull SignatureView signFirst,
                            @NonNull SignatureView signSecond,
                            @NonNull CustomClickTextView btnFirst,
                            @NonNull CustomClickTextView btnSecond,
                            @NonNull SignatureView signThird) {

        // Each assignment copies a reference, not a view, so changes made through a field show
        // directly in the view tree under root.
        this.root = root;
        this.cbFirst = cbFirst;
        this.cbSecond = cbSecond;
        this.cbThird = cbThird;
        this.container = container;
        this.edtFirst = edtFirst;
        this.edtSecond = edtSecond;
        this.edtThird = edtThird;
        this.edtFourth = edtFourth;
        this.edtFifth = edtFifth;
        this.edtSixth = edtSixth;
        this.edtSeventh = edtSeventh;
        this.edtEighth = edtEighth;
        this.edtNinth = edtNinth;
        this.edtTenth = edtTenth;
        this.edtEleventh = edtEleventh;
        this.edtTwelfth = edtTwelfth;
        this.edtThirteenth = edtThirteenth;
        this.edtFourteenth = edtFourteenth;
        this.edtFifteenth = edtFifteenth;
        this.edtSixteenth = edtSixteenth;
        this.edtSeventeenth = edtSeventeenth;
        this.edtEighteenth = edtEighteenth;
        this.edtNineteenth = edtNineteenth;
        this.edtTwentieth = edtTwentieth;
        this.edtTwentyFirst = edtTwentyFirst;
        this.edtTwentySecond = edtTwentySecond;
        this.imvFirst = imvFirst;
        this.imvSecond = imvSecond;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.signFirst = signFirst;
        this.signSecond = signSecond;
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.signThird = signThird;
    }

    /**
     * Returns only the root; the other fields are never read by this class.
     */
    @Override
    @NonNull
    public View getView() {
        return root;
    }
}
