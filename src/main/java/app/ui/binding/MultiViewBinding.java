/*
 * Stores a root and four child slots for many different small layouts in one type, with layoutKind
 * telling which layout was bound. The constructors differ only in parameter types and order, so
 * the static types of the arguments choose the overload and with it which slot, primaryView
 * through quaternaryView, each child lands in. Some constructors fix layoutKind and others take it
 * as an argument. The static bind and inflate methods look children up one at a time through
 * ViewFinder and throw NullPointerException naming the first missing ID, and getView maps
 * layoutKind to a typed accessor that casts the stored root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomCheckbox;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.SignatureView;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.ui.ViewProvider;
import views.ViewFinder;

public final class MultiViewBinding implements ViewProvider {
    
    /**
     * The four slots have no fixed meaning; what each holds depends on the layout kind and on the
     * constructor that filled it.
     */
    public final View primaryView;
    
    public final View tertiaryView;
    
    public final View quaternaryView;
    
    public final View secondaryView;
    
    /**
     * Usually the layout root, but the kind-9 constructor stores a LinearLayout child here and
     * keeps the actual FrameLayout root in secondaryView.
     */
    public final ViewGroup rootView;
    
    // Selects which layout this binding holds and so the type of its root view.
    public final int layoutKind;
    
    /**
     * General form: arguments go to the slots named by the parameters and the kind comes from the
     * caller. The caller must pass a kind whose getView branch suits the root's actual type, or
     * getView throws ClassCastException.
     */
    public MultiViewBinding(final ViewGroup rootView,
            final View primaryView,
            final View secondaryView,
            final View tertiaryView,
            final View quaternaryView,
            final int layoutKind) {
        this.layoutKind = layoutKind;
        this.rootView = rootView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
        this.quaternaryView = quaternaryView;
    }
    
    /**
     * Fixed kind 9: the FrameLayout root goes to secondaryView, the button to primaryView, the
     * text to quaternaryView, and the two LinearLayouts to rootView and tertiaryView.
     * getFrameLayout depends on this layout to return secondaryView for kind 9.
     */
    public MultiViewBinding(final FrameLayout rootView,
            final CustomTextView textView,
            final CustomClickTextView swBtn,
            final LinearLayout sideWrapLayout,
            final LinearLayout secondLinearLayout) {
        this.layoutKind = 9;
        this.secondaryView = rootView;
        this.quaternaryView = textView;
        this.primaryView = swBtn;
        this.rootView = sideWrapLayout;
        this.tertiaryView = secondLinearLayout;
    }
    
    /**
     * Same slots as the general constructor, but primaryView is the fifth parameter and typed
     * CustomClickTextView, which makes this overload the more specific choice when the fifth
     * argument has that static type.
     */
    public MultiViewBinding(final ViewGroup rootView,
            final View secondaryView,
            final View tertiaryView,
            final View quaternaryView,
            final CustomClickTextView primaryView,
            final int layoutKind) {
        this.layoutKind = layoutKind;
        this.rootView = rootView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
        this.quaternaryView = quaternaryView;
        this.primaryView = primaryView;
    }
    
    /**
     * Fixed kind 18, whose getView branch casts rootView to LinearLayout, matching this parameter
     * type.
     */
    public MultiViewBinding(final LinearLayout rootView,
            final CustomEditText tertiaryView,
            final Spinner secondaryView,
            final CircularImageView quaternaryView,
            final CustomClickTextView primaryView) {
        layoutKind = 18;
        this.rootView = rootView;
        this.tertiaryView = tertiaryView;
        this.secondaryView = secondaryView;
        this.quaternaryView = quaternaryView;
        this.primaryView = primaryView;
    }
    
    /**
     * Overload with the CustomClickTextView in third position; it applies only when the third
     * argument is statically a CustomClickTextView, and it then wins over the general form.
     */
    public MultiViewBinding(
            final ViewGroup rootView,
            final View secondaryView,
            final CustomClickTextView primaryView,
            final View tertiaryView,
            final View quaternaryView,
            final int layoutKind) {
        this.layoutKind = layoutKind;
        this.rootView = rootView;
        this.secondaryView = secondaryView;
        this.primaryView = primaryView;
        this.tertiaryView = tertiaryView;
        this.quaternaryView = quaternaryView;
    }
    
    public MultiViewBinding(
            final ViewGroup rootView,
            final ImageView secondaryView,
            final View tertiaryView,
            final CustomClickTextView primaryView,
            final View quaternaryView,
            final int layoutKind) {
        this.layoutKind = layoutKind;
        this.rootView = rootView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
        this.primaryView = primaryView;
        this.quaternaryView = quaternaryView;
    }
    
    /**
     * LinearLayout-rooted overload used by the two dialog inflaters. Its parameter order is
     * primary, secondary, quaternary, tertiary, so the fourth argument becomes quaternaryView and
     * the fifth becomes tertiaryView.
     */
    public MultiViewBinding(final LinearLayout rootView,
            final CustomClickTextView primaryView,
            final TextView secondaryView,
            final CustomTextView quaternaryView,
            final View tertiaryView,
            final int layoutKind) {
        this.layoutKind = layoutKind;
        this.rootView = rootView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.quaternaryView = quaternaryView;
        this.tertiaryView = tertiaryView;
    }
    
    /**
     * Fixed kind 13; primaryView here is a nested RelativeLayout, not a button.
     */
    public MultiViewBinding(final RelativeLayout rootView,
            final CustomTextView quaternaryView,
            final RelativeLayout primaryView,
            final CustomTextView secondaryView,
            final CustomTextView tertiaryView) {
        layoutKind = 13;
        this.rootView = rootView;
        this.quaternaryView = quaternaryView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
    }
    
    public MultiViewBinding(final ConstraintLayout rootView,
            final View primaryView,
            final CustomTextView quaternaryView,
            final CustomTextView secondaryView,
            final View tertiaryView,
            final int layoutKind) {
        this.layoutKind = layoutKind;
        this.rootView = rootView;
        this.primaryView = primaryView;
        this.quaternaryView = quaternaryView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
    }
    
    /**
     * Fixed kind 16: a ConstraintLayout root with a RecyclerView in tertiaryView and
     * CustomClickTextViews in the other three slots.
     */
    public MultiViewBinding(final ConstraintLayout rootView,
            final RecyclerView tertiaryView,
            final CustomClickTextView primaryView,
            final CustomClickTextView secondaryView,
            final CustomClickTextView quaternaryView) {
        layoutKind = 16;
        this.rootView = rootView;
        this.tertiaryView = tertiaryView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.quaternaryView = quaternaryView;
    }
    
    public static MultiViewBinding bindQuaneRia(final View rootView) {
        // viewId is updated before each lookup so that on failure it holds the ID that was not
        // found. For example, if the button is present but the checkbox is missing, the message
        // names centre_check_in_cb_agreement.
        int viewId = ViewIds.centre_check_in_btn_rp_sign_in;
        
        final CustomClickTextView primaryView = (CustomClickTextView) ViewFinder.findChildViewById(viewId, rootView);
        if (primaryView != null) {
            viewId = ViewIds.centre_check_in_cb_agreement;
            final CustomCheckbox cbAgreement = (CustomCheckbox) ViewFinder.findChildViewById(viewId, rootView);
            if (cbAgreement != null) {
                // The root itself is cast here, after two successful lookups, so a root that is
                // not a LinearLayout fails with ClassCastException rather than the missing-view
                // exception.
                final LinearLayout vg = (LinearLayout) rootView;
                viewId = ViewIds.centre_check_in_sv;
                final SignatureView sv = (SignatureView) ViewFinder.findChildViewById(viewId, rootView);
                if (sv != null) {
                    // The root is passed twice, filling the root and one child slot, and kind 21
                    // makes getView return it through getLinearLayout.
                    return new MultiViewBinding(
                            vg,
                            primaryView,
                            cbAgreement,
                            vg,
                            sv,
                            21
                    );
                }
            }
        }
        
        // Reached only when a lookup returned null; getResourceName turns the numeric ID into its
        // resource name for the message.
        final String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    public static MultiViewBinding bindDateNextPrev(final View rootView) {
        int viewId = ViewIds.date_next_prev_imv_left;
        
        final ImageView imvLeft = (ImageView) ViewFinder.findChildViewById(viewId, rootView);
        if (imvLeft != null) {
            viewId = ViewIds.date_next_prev_imv_right;
            final ImageView imvRight = (ImageView) ViewFinder.findChildViewById(viewId, rootView);
            if (imvRight != null) {
                final LinearLayout layout = (LinearLayout) rootView;
                viewId = ViewIds.date_next_prev_tv_week;
                final CustomTextView tvWeek = (CustomTextView) ViewFinder.findChildViewById(viewId, rootView);
                if (tvWeek != null) {
                    // As in bindQuaneRia, the root appears twice, and kind 22 routes getView to
                    // getLinearLayout.
                    return new MultiViewBinding(
                            layout,
                            imvLeft,
                            imvRight,
                            layout,
                            tvWeek,
                            22
                    );
                }
            }
        }
        
        final String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    public static MultiViewBinding inflatePinDialog(final LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the root is detached and its layout
        // params are not resolved against any container; the caller must attach it.
        final View rootView = inflater.inflate(LayoutIds.dialog_public_mode_pin, null, false);
        int viewId = ViewIds.btn_cancel;
        
        final CustomClickTextView btnCancel = (CustomClickTextView) ViewFinder.findChildViewById(viewId, rootView);
        if (btnCancel != null) {
            viewId = ViewIds.btn_ok;
            final CustomClickTextView btnOk = (CustomClickTextView) ViewFinder.findChildViewById(viewId, rootView);
            if (btnOk != null) {
                viewId = ViewIds.lb_title;
                final CustomTextView lbTitle = (CustomTextView) ViewFinder.findChildViewById(viewId, rootView);
                if (lbTitle != null) {
                    viewId = ViewIds.pin_edt;
                    final CustomEditText pinEdt = (CustomEditText) ViewFinder.findChildViewById(viewId, rootView);
                    if (pinEdt != null) {
                        // The casts to TextView and View set the static argument types so the
                        // LinearLayout overload is chosen. That overload stores btnCancel in
                        // primaryView, btnOk in secondaryView, lbTitle in quaternaryView and
                        // pinEdt in tertiaryView, with kind 4.
                        return new MultiViewBinding(
                                (LinearLayout) rootView,
                                btnCancel,
                                (TextView) btnOk,
                                lbTitle,
                                (View) pinEdt,
                                4
                        );
                    }
                }
            }
        }
        
        final String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    public static MultiViewBinding inflateReflectionStaffs(final LayoutInflater inflater) {
        final View rootView = inflater.inflate(LayoutIds.dialog_reflection_staffs, null, false);
        int viewId = ViewIds.btn_cancel;
        
        final CustomClickTextView primaryView = (CustomClickTextView) ViewFinder.findChildViewById(viewId, rootView);
        if (primaryView != null) {
            viewId = ViewIds.btn_ok;
            final CustomClickTextView btnOk = (CustomClickTextView) ViewFinder.findChildViewById(viewId, rootView);
            if (btnOk != null) {
                viewId = ViewIds.lb_title;
                final CustomTextView lbTitle = (CustomTextView) ViewFinder.findChildViewById(viewId, rootView);
                if (lbTitle != null) {
                    viewId = ViewIds.recycler_view;
                    final RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(viewId, rootView);
                    if (recyclerView != null) {
                        // Same overload and slot mapping as the PIN dialog, with the RecyclerView
                        // in tertiaryView and kind 5.
                        return new MultiViewBinding(
                                (LinearLayout) rootView,
                                primaryView,
                                (TextView) btnOk,
                                lbTitle,
                                (View) recyclerView,
                                5
                        );
                    }
                }
            }
        }
        
        final String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    public final ConstraintLayout getConstraintLayout() {
        // Every branch performs the same cast on rootView, so the outcome depends only on
        // rootView's runtime type, not on layoutKind. A kind-18 binding, whose root is a
        // LinearLayout, would throw ClassCastException here.
        switch (layoutKind) {
            case 14:
            case 17:
            case 1:
                return (ConstraintLayout) rootView;
            case 15:
                return (ConstraintLayout) rootView;
            
            case 16:
            case 8:
            case 6:
                return (ConstraintLayout) rootView;
            
            default:
                return (ConstraintLayout) rootView;
        }
    }
    
    public final RelativeLayout getRelativeLayout() {
        // As with getConstraintLayout, each branch casts rootView, so this succeeds only for a
        // RelativeLayout root such as the one kind 13 stores.
        switch (layoutKind) {
            case 11:
                return (RelativeLayout) rootView;
            
            case 13:
                return (RelativeLayout) rootView;
            
            default:
                return (RelativeLayout) rootView;
        }
    }
    
    public final LinearLayout getLinearLayout() {
        // Each branch casts rootView. For kinds 4 and 5 from the dialog inflaters this is the
        // inflated root, and for kinds 21 and 22 it is the bound LinearLayout.
        switch (layoutKind) {
            case 2:
            case 3:
            case 12:
            case 4:
                return (LinearLayout) rootView;
            
            case 5:
                return (LinearLayout) rootView;
            
            case 21:
                return (LinearLayout) rootView;
            
            case 18:
                return (LinearLayout) rootView;
            
            case 22:
                return (LinearLayout) rootView;
            
            case 19:
                return (LinearLayout) rootView;
            
            default:
                return (LinearLayout) rootView;
        }
    }
    
    public final FrameLayout getFrameLayout() {
        // Kind 9 is the one case that reads secondaryView, because its constructor stores the
        // FrameLayout root there and a LinearLayout in rootView; kind 10 and every other kind cast
        // rootView.
        switch (layoutKind) {
            case 9:
                return (FrameLayout) secondaryView;
            
            default:
                return (FrameLayout) rootView;
        }
    }
    
    @Override
    public final View getView() {
        // Dispatches from layoutKind to the accessor matching the root's type. Kind 7 casts
        // rootView to CardView directly, and any kind without a case, such as 25 or a negative
        // value, falls through to getRelativeLayout.
        switch (layoutKind) {
            
            case 23:
            case 21:
            case 22:
            case 20:
            case 19:
            case 18:
                return getLinearLayout();
            
            case 8:
            case 6:
            case 1:
                return getConstraintLayout();
            
            case 7:
                return (CardView) rootView;
            
            case 14:
            case 15:
            case 16:
            case 17:
            case 24:
                return getConstraintLayout();
            
            case 9:
            case 10:
                return getFrameLayout();
            
            case 11:
                return getRelativeLayout();
            
            case 13:
                return getRelativeLayout();
            
            case 12:
            case 4:
            case 3:
            case 2:
            case 0:
                return getLinearLayout();
            
            case 5:
                return getLinearLayout();
            
            default:
                return getRelativeLayout();
        }
    }
}
