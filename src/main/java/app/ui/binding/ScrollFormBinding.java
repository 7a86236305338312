/*
 * Groups the views of a scrollable form under a RelativeLayout root: checkboxes, edit fields and
 * labels, images, eleven sub-layouts, a ScrollView, eleven buttons and a divider. Only root is
 * required. Every other field may be null, so a layout lacking some of these views can still be
 * bound, and each caller must null-check a field before use. The binding is built only through its
 * 41-argument constructor, and getView returns the root without touching any other field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;

import app.ui.ViewProvider;

@SuppressWarnings("unused")
public final class ScrollFormBinding implements ViewProvider {
    @NonNull
    public final RelativeLayout root;

    /**
     * The three checkboxes share one type, so only argument position ties each one to its field.
     */
    @Nullable
    public final CheckBox cbFirst;

    @Nullable
    public final CheckBox cbSecond;

    @Nullable
    public final CheckBox cbThird;

    /**
     * Edit fields and labels are declared interleaved, as edtFirst, lbFirst, lbSecond, edtSecond,
     * lbThird, and so on, and the constructor takes them in the same interleaved order, so a
     * caller must follow it exactly.
     */
    @Nullable
    public final CustomEditText edtFirst;

    @Nullable
    public final CustomTextView lbFirst;

    @Nullable
    public final CustomTextView lbSecond;

    @Nullable
    public final CustomEditText edtSecond;

    @Nullable
    public final CustomTextView lbThird;

    @Nullable
    public final CustomEditText edtThird;

    @Nullable
    public final CustomEditText edtFourth;

    @Nullable
    public final CustomTextView lbFourth;

    @Nullable
    public final CustomEditText edtFifth;

    @Nullable
    public final CustomEditText edtSixth;

    @Nullable
    public final CustomEditText edtSeventh;

    /**
     * Two optional images matched by position; a null here means the layout had no such view, and
     * the binding does not check it.
     */
    @Nullable
    public final ImageView imvFirst;

    @Nullable
    public final ImageView imvSecond;

    /**
     * Eleven optional RelativeLayouts run from layoutFirst to layoutEleventh, the same type as
     * root. Any two can be swapped at the call site without a compile error.
     */
    @Nullable
    public final RelativeLayout layoutFirst;

    @Nullable
    public final RelativeLayout layoutSecond;

    @Nullable
    public final RelativeLayout layoutThird;

    @Nullable
    public final RelativeLayout layoutFourth;

    @Nullable
    public final RelativeLayout layoutFifth;

    @Nullable
    public final RelativeLayout layoutSixth;

    @Nullable
    public final RelativeLayout layoutSeventh;

    @Nullable
    public final RelativeLayout layoutEighth;

    @Nullable
    public final RelativeLayout layoutNinth;

    @Nullable
    public final RelativeLayout layoutTenth;

    @Nullable
    public final RelativeLayout layoutEleventh;

    /**
     * The only ScrollView; it may be null, so scrolling code must check it before calling scrollTo
     * or similar methods.
     */
    @Nullable
    public final ScrollView scrollView;

    /**
     * Eleven optional buttons run from btnFirst to btnEleventh; since they share one type, a
     * missing argument shifts every later button into the wrong field.
     */
    @Nullable
    public final CustomClickTextView btnFirst;

    @Nullable
    public final CustomClickTextView btnSecond;

    @Nullable
    public final CustomClickTextView btnThird;

    @Nullable
    public final CustomClickTextView btnFourth;

    @Nullable
    public final CustomClickTextView btnFifth;

    @Nullable
    public final CustomClickTextView btnSixth;

    @Nullable
    public final CustomClickTextView btnSeventh;

    @Nullable
    public final CustomClickTextView btnEighth;

    @Nullable
    public final CustomClickTextView btnNinth;

    @Nullable
    public final CustomClickTextView btnTenth;

    @Nullable
    public final CustomClickTextView btnEleventh;

    /**
     * Typed as a plain View, so any view type fits here; it is the last constructor argument.
     */
    @Nullable
    public final View divider;

    /**
     * Takes the root and then forty optional views in field order, with no lookup or validation.
     */
    public ScrollFormBinding(@NonNull RelativeLayout root,
                             @Nullable CheckBox cbFirst,
                             @Nullable CheckBox cbSecond,
                             @Nullable CheckBox cbThird,
                             @Nullable CustomEditText edtFirst,
                             @Nullable CustomTextView lbFirst,
                             @Nullable CustomTextView lbSecond,
                             @Nullable CustomEditText edtSecond,
                             @Nullable CustomTextView lbThird,
                             @Nullable CustomEditText edtThird,
                             @Nullable CustomEditText edtFourth,
                             @Nullable CustomTextView lbFourth,
                             @Nullable CustomEditText edtFifth,
                             @Nullable CustomEditText edtSixth,
                             @Nullable CustomEditText edtSeventh,
                             @Nullable ImageView imvFirst,
                             @Nullable ImageView imvSecond,
                             @Nullable RelativeLayout layoutFirst,
                             @Nullable RelativeLayout layoutSecond,
                             @Nullable RelativeLayout layoutThird,
                             @Nullable RelativeLayout layoutFourth,
                             @Nullable RelativeLayout layoutFifth,
                             @Nullable RelativeLayout layoutSixth,
                             @Nullable RelativeLayout layoutSeventh,
                             @Nullable RelativeLayout layoutEighth,
                             @Nullable RelativeLayout layoutNinth,
                             @Nullable RelativeLayout layoutTenth,
                             @Nullable RelativeLayout layoutEleventh,
                             @Nullable ScrollView scrollView,
                             @Nullable CustomClickTextView btnFirst,
                             @Nullable CustomClickTextView btnSecond,
                             @Nullable CustomClickTextView btnThird,
                             @Nullable CustomClickTextView btnFourth,
                             @Nullable CustomClickTextView btnFifth,
                             @Nullable CustomClickTextView btnSixth,
                             @Nullable CustomClickTextView btnSeventh,
                             @Nullable CustomClickTextView btnEighth,
                             @Nullable CustomClickTextView btnNinth,
                             @Nullable CustomClickTextView btnTenth,
                             @Nullable CustomClickTextView btnEleventh,
                             @Nullable View divider) {
        // Each assignment keeps a reference to the caller's view, so the binding and the view tree
        // share the same objects.
        this.root = root;
        this.cbFirst = cbFirst;
        this.cbSecond = cbSecond;
        this.cbThird = cbThird;
        this.edtFirst = edtFirst;
        this.lbFirst = lbFirst;
        this.lbSecond = lbSecond;
        this.edtSecond = edtSecond;
        this.lbThird = lbThird;
        this.edtThird = edtThird;
        this.edtFourth = edtFourth;
        this.lbFourth = lbFourth;
        this.edtFifth = edtFifth;
        this.edtSixth = edtSixth;
        this.edtSeventh = edtSeventh;
        this.imvFirst = imvFirst;
        this.imvSecond = imvSecond;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.layoutFifth = layoutFifth;
        this.layoutSixth = layoutSixth;
        this.layoutSeventh = layoutSeventh;
        this.layoutEighth = layoutEighth;
        this.layoutNinth = layoutNinth;
        this.layoutTenth = layoutTenth;
        this.layoutEleventh = layoutEleventh;
        this.scrollView = scrollView;
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.btnThird = btnThird;
        this.btnFourth = btnFourth;
        this.btnFifth = btnFifth;
        this.btnSixth = btnSixth;
        this.btnSeventh = btnSeventh;
        this.btnEighth = btnEighth;
        this.btnNinth = btnNinth;
        this.btnTenth = btnTenth;
        this.btnEleventh = btnEleventh;
        this.divider = divider;
    }

    /**
     * Returns the root only, so the nullable fields never affect it.
     */
    @Override
    @NonNull
    public View getView() {
        return root;
    }
}
