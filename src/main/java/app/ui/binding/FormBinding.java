/*
 * Keeps references to a form's widgets, all found beforehand by the caller: a constraint layout
 * root, an image, a title, two spinners, three edit texts and a list. getView returns only the
 * root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;

public final class FormBinding implements ViewProvider {

    public final ConstraintLayout root;
    public final CustomEditText firstEditText;
    public final CustomEditText secondEditText;
    public final CustomEditText thirdEditText;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final Spinner firstSpinner;
    public final Spinner secondSpinner;
    public final CustomTextView titleView;

    /**
     * Arguments are stored by position, whatever their parameter names say. The third becomes
     * titleView and the fourth and fifth become firstSpinner and secondSpinner. The sixth to
     * eighth become the three edit texts in order, and the ninth becomes recyclerView.
     */
    public FormBinding(ConstraintLayout constraintLayout, ImageView imageView1, CustomTextView recyclerView, Spinner Spinner, Spinner custumView
            , CustomEditText editText, CustomEditText editText1, CustomEditText editText2, RecyclerView imageView) {
        this.root = constraintLayout;
        this.imageView = imageView1;
        this.titleView = recyclerView;
        this.firstSpinner = Spinner;
        this.secondSpinner = custumView;
        this.firstEditText = editText;
        this.secondEditText = editText1;
        this.thirdEditText = editText2;
        this.recyclerView = imageView;

    }

    @Override
    public View getView() {
        return root;
    }

}
