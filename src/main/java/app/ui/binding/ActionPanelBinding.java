/*
 * Holds the views of one action panel layout that comes in two shapes, one rooted in a FrameLayout
 * and one rooted in a LinearLayout, and each shape has its own constructor. The constructor used
 * sets layoutKind, and getView reads it to pick which field holds the root. It has to, because the
 * same field names hold different view types in the two shapes. Nothing here looks views up, so
 * callers pass children they have already found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.CustomTextView;
import app.ui.ViewProvider;

public final class ActionPanelBinding implements ViewProvider {
    
    /**
     * Root in the frame shape. In the linear shape it holds a CustomClickTextView, which is why it
     * is typed as View and cast to FrameLayout only in getView's frame branch.
     */
    public final View frameLayout;
    
    /**
     * In the linear shape this receives a CustomClickTextView, and the assignment compiles only
     * because that type is a CustomTextView subtype.
     */
    public final CustomTextView firstText;
    
    public final CustomTextView secondText;
    
    public final CustomClickTextView firstButton;
    
    public final CustomClickTextView secondButton;
    
    public final CustomClickTextView thirdButton;
    
    public final CustomClickTextView fourthButton;
    
    /**
     * Typed View because the frame shape stores a CircularImageView here and the linear shape a
     * CustomClickTextView. secondView, thirdView, fourthView and fifthView mix types across the
     * two shapes in the same way.
     */
    public final View firstView;
    
    /**
     * Root in the linear shape, but in the frame shape only an inner LinearLayout, so it stands
     * for the root only when layoutKind is 0.
     */
    public final LinearLayout linearLayout;
    
    public final View secondView;
    
    public final CustomTextView thirdText;
    
    public final CustomClickTextView fifthButton;
    
    public final CustomClickTextView sixthButton;
    
    public final View thirdView;
    
    public final View fourthView;
    
    public final View fifthView;
    
    // 1 for the frame layout variant, 0 for the linear layout variant.
    public final int layoutKind;
    
    /**
     * Frame shape: sets layoutKind to 1 and keeps each argument in the field of the same name.
     */
    public ActionPanelBinding(final FrameLayout rootView,
            final CustomTextView firstText,
            final CustomTextView secondText,
            final CustomClickTextView firstButton,
            final CustomClickTextView secondButton,
            final CustomClickTextView thirdButton,
            final CustomClickTextView fourthButton,
            final CircularImageView firstView,
            final LinearLayout linearLayout,
            final ConstraintLayout secondView,
            final CustomTextView thirdText,
            final CustomClickTextView fifthButton,
            final CustomClickTextView sixthButton,
            final View thirdView,
            final LinearLayout fourthView,
            final RelativeLayout fifthView) {
        layoutKind = 1;
        this.frameLayout = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.firstView = firstView;
        this.linearLayout = linearLayout;
        this.secondView = secondView;
        this.thirdText = thirdText;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
    }
    
    /**
     * Linear shape: parameters arrive in a different order from the frame constructor, and most
     * fields receive CustomClickTextViews whatever their names suggest; layoutKind 0 marks this
     * shape.
     */
    public ActionPanelBinding(final LinearLayout rootView,
            final CustomClickTextView firstButton,
            final CustomClickTextView secondButton,
            final CustomImageButton fifthView,
            final CustomClickTextView thirdButton,
            final CustomClickTextView fourthButton,
            final CustomClickTextView fifthButton,
            final CustomClickTextView sixthButton,
            final CustomClickTextView frameLayout,
            final CustomClickTextView firstText,
            final CustomClickTextView secondText,
            final CustomClickTextView firstView,
            final CustomClickTextView secondView,
            final CustomClickTextView thirdText,
            final CustomClickTextView thirdView,
            final CustomClickTextView fourthView) {
        layoutKind = 0;
        this.linearLayout = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.fifthView = fifthView;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.frameLayout = frameLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdText = thirdText;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
    }
    
    @Override
    public final View getView() {
        // Example: a binding from the second constructor has layoutKind 0 and returns
        // linearLayout. Any other value, here only 1, casts frameLayout instead, and that cast
        // would throw ClassCastException for the linear shape because the field then holds a
        // CustomClickTextView.
        switch (layoutKind) {
            
            case 0:
                return linearLayout;
            
            default:
                return (FrameLayout) frameLayout;
        }
    }
}
