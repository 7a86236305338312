/*
 * Wraps a SignaturePad with a clear button, a hint text and an image that can show a stored
 * signature. initViews, run by every constructor, inflates the layout, binds the four children and
 * passes this view to the pad as its signed listener. onSigned, onShowClear and onHideClear each
 * set the clear button's visibility and then relay the same call to an optional outer listener set
 * through setSignedListener. Every method that touches binding needs initViews to have completed.
 */
package au.com.dortelio.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.internal.ads.tb1;
import com.williamww.silkysignature.views.SignaturePad;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import menu.ClickHandler;

import io.SignedListener;

import app.ui.util.ViewUtils;

import app.ui.binding.MultiViewBinding;

import views.ViewFinder;

import app.calendar2.SignatureCallback;

public final class SignatureView
        extends RelativeLayout
        implements SignedListener {
    /**
     * Optional outer receiver; each relay checks it for null and skips it when unset.
     */
    public SignedListener signedListener;
    public MultiViewBinding binding;
    public static final int DEFAULT_VALUE = 0;

    public final void setSignedListener(SignedListener signedListener) {
        tb1.g("mSignedListener", signedListener);
        this.signedListener = signedListener;
    }

    public SignatureView(Context context) {
        super(context);
        tb1.g("context", context);
        this.initViews(context);
    }

    public SignatureView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        tb1.g("context", context);
        this.initViews(context);
    }

    public SignatureView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        tb1.g("context", context);
        this.initViews(context);
    }

    /**
     * viewId is updated before each lookup, so the error after the nested ifs names the child that
     * was not found. The root is inflated with attachToRoot false and then added with addView.
     */
    public final void initViews(Context context) {
        View root = LayoutInflater.from(context).inflate(LayoutIds.layout_signature, this, false);
        addView(root);
        int viewId = ViewIds.excursion_imv_sign;
        ImageView signImageView = (ImageView) ViewFinder.findChildViewById(viewId, root);
        if (signImageView != null) {
            viewId = ViewIds.signature_imv_clear;
            ImageView clearImageView = (ImageView) ViewFinder.findChildViewById(viewId, root);
            if (clearImageView != null) {
                viewId = ViewIds.signature_pad;
                SignaturePad signaturePad = (SignaturePad) ViewFinder.findChildViewById(viewId, root);
                if (signaturePad != null) {
                    viewId = ViewIds.signature_tv_hint;
                    CustomTextView hintTextView = (CustomTextView) ViewFinder.findChildViewById(viewId, root);
                    if (hintTextView != null) {
                        this.binding = new MultiViewBinding((RelativeLayout) root, signImageView, clearImageView, signaturePad, hintTextView, 25);
                        // From here the pad reports its events to this view.
                        signaturePad.setOnSignedListener(this);
                        MultiViewBinding multiViewBinding = this.binding;
                        if (multiViewBinding == null) {
                            tb1.D("binding");
                            throw null;
                        }
                        ((ImageView) multiViewBinding.secondaryView).setOnClickListener(new ClickHandler(21, this));
                        return;
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The clear button is made visible (0) before relaying, so it shows even when no outer
     * listener is set.
     */
    @Override
    public final void onSigned() {
        MultiViewBinding multiViewBinding = this.binding;
        if (multiViewBinding != null) {
            ((ImageView) multiViewBinding.secondaryView).setVisibility(0);
            SignedListener signedListener = this.signedListener;
            if (signedListener != null) {
                signedListener.onSigned();
            }
        } else {
            tb1.D("binding");
            throw null;
        }
    }

    @Override
    public final void onShowClear() {
        MultiViewBinding multiViewBinding = this.binding;
        if (multiViewBinding != null) {
            ((ImageView) multiViewBinding.secondaryView).setVisibility(0);
            SignedListener signedListener = this.signedListener;
            if (signedListener != null) {
                signedListener.onShowClear();
            }
        } else {
            tb1.D("binding");
            throw null;
        }
    }

    /**
     * Visibility 8 is GONE, so the hidden clear button takes no layout space.
     */
    @Override
    public final void onHideClear() {
        MultiViewBinding multiViewBinding = this.binding;
        if (multiViewBinding != null) {
            ((ImageView) multiViewBinding.secondaryView).setVisibility(8);
            SignedListener signedListener = this.signedListener;
            if (signedListener != null) {
                signedListener.onHideClear();
            }
        } else {
            tb1.D("binding");
            throw null;
        }
    }

    /**
     * Returns the binding's tertiaryView cast to SignaturePad; isEmpty delegates to it.
     */
    public final SignaturePad getSignaturePad() {
        MultiViewBinding multiViewBinding = this.binding;
        if (multiViewBinding == null) {
            tb1.D("binding");
            throw null;
        }

        return (SignaturePad) multiViewBinding.tertiaryView;
    }

    /** True while nothing has been drawn on the pad. */
    public final boolean isEmpty() {
        return getSignaturePad().isEmpty();
    }

    /**
     * Null or empty strings leave the current image as it is; otherwise the string goes through
     * ViewUtils.toProcessedUrl and is handed to ViewUtils.loadGlideImage for the binding's
     * primaryView, along with a SignatureCallback built on this view.
     */
    @SuppressLint(value = {"CheckResult"})
    public final void setSignature(String str) {
        if (str != null) {
            CharSequence charSequence = str;
            if (charSequence.length() != 0) {
                Context context = getContext();
                tb1.f("getContext(...)", context);
                MultiViewBinding multiViewBinding = this.binding;
                if (multiViewBinding == null) {
                    tb1.D("binding");
                    throw null;
                }

                ViewUtils.loadGlideImage(context, (ImageView) multiViewBinding.primaryView, ViewUtils.toProcessedUrl(str), null, new SignatureCallback(this));
            }
        }
    }

    /**
     * Both setHint overloads write to the binding's quaternaryView and need initViews to have run.
     */
    public final void setHint(String hint) {
        tb1.g("hint", hint);
        MultiViewBinding multiViewBinding = this.binding;
        if (multiViewBinding != null) {
            ((CustomTextView) multiViewBinding.quaternaryView).setText(hint);
        } else {
            tb1.D("binding");
            throw null;
        }
    }

    public final void setHint(int resId) {
        MultiViewBinding multiViewBinding = this.binding;
        if (multiViewBinding != null) {
            ((CustomTextView) multiViewBinding.quaternaryView).setText(resId);
        } else {
            tb1.D("binding");
            throw null;
        }
    }
}
