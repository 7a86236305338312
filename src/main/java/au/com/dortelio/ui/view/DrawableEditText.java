/*
 * Builds a compound text field: it inflates a row holding two CustomEditText fields and two
 * ImageViews, picks one field as the active input from the isCursorPrimary attribute, and styles
 * it from the DrawableEditText styleable attributes. All three constructors call initViews, which
 * fills mBinding and inputView; getInputView and getText depend on that having run. Both icons are
 * tinted with the hint color, and the maxLength filter goes on both text fields, not only the
 * active one.
 */
package au.com.dortelio.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.internal.ads.tb1;

import app.resources2.Dimen;
import app.resources2.LayoutIds;
import app.resources2.StyleableAttrs;
import app.resources2.ViewIds;

import app.ui.binding.MultiViewBinding;

import views.ViewFinder;

public final class DrawableEditText extends LinearLayout {

    /**
     * Returns the field chosen in initViews; when inputView was never set, the branch ends in
     * throw null instead of returning null.
     */
    public final EditText getInputView() {
        EditText editText = this.inputView;
        if (editText == null) {
            tb1.D("inputView");
            throw null;
        }
        return editText;
    }

    public final void setInputView(EditText editText) {
        tb1.g("<set-?>", editText);
        this.inputView = editText;
    }

    public MultiViewBinding mBinding;

    /**
     * Active field, either the binding's primaryView or secondaryView; it is public, so
     * setInputView or direct assignment can repoint it after construction.
     */
    public EditText inputView;

    public DrawableEditText(Context context) {
        super(context);
        tb1.g("context", context);
        initViews(context, null, 0);
    }

    public DrawableEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        tb1.g("context", context);
        initViews(context, attributeSet, 0);
    }

    public DrawableEditText(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        tb1.g("context", context);
        initViews(context, attributeSet, defStyleAttr);
    }

    /**
     * Looks up the four required children in turn, updating viewId before each lookup, so that if
     * any lookup returns null the code after the nested ifs reports the resource name of the view
     * that was missing. The root is inflated with attachToRoot false and then added with addView.
     */
    public final void initViews(Context context, AttributeSet attributeSet, int defStyleAttr) {
        View root = LayoutInflater.from(getContext()).inflate(LayoutIds.layout_drawable_edt, this, false);
        addView(root);
        int viewId = ViewIds.drawable_input_edt_1;
        CustomEditText firstEditText = (CustomEditText) ViewFinder.findChildViewById(viewId, root);
        if (firstEditText != null) {
            viewId = ViewIds.drawable_input_edt_2;
            CustomEditText secondEditText = (CustomEditText) ViewFinder.findChildViewById(viewId, root);
            if (secondEditText != null) {
                viewId = ViewIds.drawable_input_imv_end;
                ImageView endImageView = (ImageView) ViewFinder.findChildViewById(viewId, root);
                if (endImageView != null) {
                    viewId = ViewIds.drawable_input_imv_start;
                    ImageView startImageView = (ImageView) ViewFinder.findChildViewById(viewId, root);
                    if (startImageView != null) {
                        this.mBinding = new MultiViewBinding((LinearLayout) root, firstEditText, secondEditText, endImageView, startImageView, 23);
                        // defStyleRes is 0, so an attribute not given in the layout or by
                        // defStyleAttr takes the default passed to its getter below.
                        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleableAttrs.DrawableEditText, defStyleAttr, 0);
                        tb1.f("obtainStyledAttributes(...)", typedArray);
                        // The fallback is the auth_edt_text_size dimension in pixels; setTextSize
                        // later applies it with unit 0 (pixels), so the value is not scaled a
                        // second time.
                        float textSize = typedArray.getDimension(StyleableAttrs.DrawableEditText_textSize, getResources().getDimension(Dimen.auth_edt_text_size));
                        int textColor = typedArray.getColor(StyleableAttrs.DrawableEditText_textColor, -16777216);
                        int hintColor = typedArray.getColor(StyleableAttrs.DrawableEditText_hintColor, -16777216);
                        boolean isCursorPrimary = typedArray.getBoolean(StyleableAttrs.DrawableEditText_isCursorPrimary, false);
                        // An absent inputType yields 0, which is still passed to setInputType
                        // below.
                        int inputType = typedArray.getInt(StyleableAttrs.DrawableEditText_android_inputType, 0);
                        CharSequence text = typedArray.getString(StyleableAttrs.DrawableEditText_text);
                        String hint = typedArray.getString(StyleableAttrs.DrawableEditText_textHint);
                        if (hint == null) {
                            // This build can't keep app:textHint's attribute id (README), so a
                            // layout gives the field's hint as android:hint.
                            TypedArray platform = context.obtainStyledAttributes(attributeSet, new int[] {android.R.attr.hint});
                            hint = platform.getString(0);
                            platform.recycle();
                        }

                        // mBinding was assigned a few lines up in this same path, so this null
                        // branch is not taken from here.
                        MultiViewBinding multiViewBinding = this.mBinding;
                        if (multiViewBinding == null) {
                            tb1.D("mBinding");
                            throw null;
                        }
                        CustomEditText inputEditText;
                        // isCursorPrimary true makes the binding's secondaryView the input; false,
                        // the default, makes it primaryView.
                        if (isCursorPrimary) {
                            inputEditText = (CustomEditText) multiViewBinding.secondaryView;
                        } else {
                            inputEditText = (CustomEditText) multiViewBinding.primaryView;
                        }
                        tb1.d(inputEditText);
                        setInputView(inputEditText);
                        getInputView().setVisibility(0);
                        getInputView().setInputType(inputType);
                        getInputView().setTextSize(0, textSize);
                        getInputView().setTextColor(textColor);
                        getInputView().setHintTextColor(hintColor);
                        // A non-empty text attribute is set and setHint is skipped; otherwise the
                        // hint is set, and with neither attribute given that hint is null.
                        if (text != null && text.length() != 0) {
                            getInputView().setText(text);
                        } else {
                            getInputView().setHint(hint);
                        }

                        // getResourceId returns 0 for an absent attribute, so only a positive id
                        // shows an icon; otherwise the icon is set to GONE (8) and takes no space.
                        int drawableStart = typedArray.getResourceId(StyleableAttrs.DrawableEditText_drawableStart, 0);
                        int drawableEnd = typedArray.getResourceId(StyleableAttrs.DrawableEditText_drawableEnd, 0);
                        int drawablePadding = (int) typedArray.getDimension(StyleableAttrs.DrawableEditText_drawablePadding, 0.0f);
                        // Each shown icon gets drawablePadding on its left and right and is tinted
                        // with hintColor in MULTIPLY mode, so its color channels are scaled by the
                        // hint color.
                        if (drawableStart > 0) {
                            ((ImageView) multiViewBinding.quaternaryView).setVisibility(0);
                            ((ImageView) multiViewBinding.quaternaryView).setImageResource(drawableStart);
                            ((ImageView) multiViewBinding.quaternaryView).setPadding(drawablePadding, 0, drawablePadding, 0);
                            ((ImageView) multiViewBinding.quaternaryView).setColorFilter(hintColor, PorterDuff.Mode.MULTIPLY);
                        } else {
                            ((ImageView) multiViewBinding.quaternaryView).setVisibility(8);
                        }

                        if (drawableEnd > 0) {
                            ((ImageView) multiViewBinding.tertiaryView).setVisibility(0);
                            ((ImageView) multiViewBinding.tertiaryView).setImageResource(drawableEnd);
                            ((ImageView) multiViewBinding.tertiaryView).setPadding(drawablePadding, 0, drawablePadding, 0);
                            ((ImageView) multiViewBinding.tertiaryView).setColorFilter(hintColor, PorterDuff.Mode.MULTIPLY);
                        } else {
                            ((ImageView) multiViewBinding.tertiaryView).setVisibility(8);
                        }

                        // A single android:padding value goes on all four sides of this outer
                        // layout, not the inner field; the cast drops fractions, e.g. 12.6 becomes
                        // 12.
                        int padding = (int) typedArray.getDimension(StyleableAttrs.DrawableEditText_android_padding, 0.0f);
                        setPadding(padding, padding, padding, padding);
                        // Without android:maxLength the limit is Integer.MAX_VALUE. The same
                        // one-element array is given to both fields, replacing whatever filters
                        // they held.
                        InputFilter.LengthFilter[] filters = {new InputFilter.LengthFilter(typedArray.getInt(StyleableAttrs.DrawableEditText_android_maxLength, Integer.MAX_VALUE))};
                        ((CustomEditText) multiViewBinding.primaryView).setFilters(filters);
                        ((CustomEditText) multiViewBinding.secondaryView).setFilters(filters);
                        // Recycled only after the last attribute read; the return skips the
                        // missing-view error below.
                        typedArray.recycle();
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; viewId then holds that lookup's id.
        String resourceName = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Reads the active field's current text, so initViews must have set inputView.
     */
    public final String getText() {
        return getInputView().getText().toString();
    }
}
