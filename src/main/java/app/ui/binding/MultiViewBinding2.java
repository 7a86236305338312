/*
 * Wraps one root ViewGroup and eight child views for several layouts. Unlike a binding whose type
 * comes from its constructor, both constructors take the layout type as an explicit int. getView
 * and getConstraintRoot then cast rootGroup according to that int. Nothing checks the int against
 * rootGroup's real class when the object is built, so a mismatch shows up as a ClassCastException
 * only when the root is requested.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CustomClickTextView;

public final class MultiViewBinding2 implements ViewProvider {

    public final View actionView;
    public final View detailView;
    public final View endView;
    public final View extraView;
    public final View footerView;
    public final View iconView;
    public final View labelView;
    public final View startView;
    public final ViewGroup rootGroup;

    // Tells which layout this binding was built for; decides how the root group is cast
    public final int layoutType;

    /**
     * The first argument becomes rootGroup, and the rest fill iconView, actionView, labelView,
     * detailView, extraView, startView, endView and footerView in that order.
     */
    public MultiViewBinding2(ViewGroup tvCount, View cbChild, View LinearLayout1, View LinearLayout, View detailBtn, View tvText, View clFirst, View view,
                            View widget, int layout) {
        this.layoutType = layout;
        this.rootGroup = tvCount;
        this.iconView = cbChild;
        this.actionView = LinearLayout1;
        this.labelView = LinearLayout;
        this.detailView = detailBtn;
        this.extraView = tvText;
        this.startView = clFirst;
        this.endView = view;
        this.footerView = widget;
    }

    /**
     * Casts rootGroup to ConstraintLayout whatever the type, so it is valid only when the root
     * really is one.
     */
    public ConstraintLayout getConstraintRoot() {

        switch (layoutType) {
            case 1:
                return (ConstraintLayout) rootGroup;
            case 3:
                return (ConstraintLayout) rootGroup;
            case 4:
                return (ConstraintLayout) rootGroup;
            default:
                return (ConstraintLayout) rootGroup;
        }


    }

    @Override
    public View getView() {

        // Worked case: with layout 2 and a ConstraintLayout root, the LinearLayout cast throws.
        // Type 0 expects a ScrollView, types 1, 3, 4 and 6 a ConstraintLayout, and types 2 and 5 a
        // LinearLayout. Any other value expects a RelativeLayout.
        switch (layoutType) {
            case 0:
                return (ScrollView) rootGroup;
            case 1:
                return getConstraintRoot();
            case 2: {
                LinearLayout layout;
                switch (layoutType) {
                    case 2:
                        layout = (LinearLayout) rootGroup;
                        break;
                    default:
                        layout = (LinearLayout) rootGroup;
                        break;
                }
                return layout;
            }
            case 3:
                return getConstraintRoot();
            case 4:
                return getConstraintRoot();
            case 5: {
                LinearLayout layout;
                switch (layoutType) {
                    case 2:
                        layout = (LinearLayout) rootGroup;
                        break;
                    default:
                        layout = (LinearLayout) rootGroup;
                        break;
                }
                return layout;
            }
            case 6:
                return getConstraintRoot();
            default:
                return (RelativeLayout) rootGroup;
        }


    }

    /**
     * Differs from the first constructor in two slots: the fourth argument becomes detailView and
     * the fifth becomes labelView. The child widgets here also have narrower declared types.
     */
    public MultiViewBinding2(ViewGroup linearLayout, ImageView tvChild, View LinearLayout1, View FrameLayout, CustomClickTextView FrameLayout1,
                             CustomClickTextView LinearLayout, CustomClickTextView linearLayout2, View view, View startView3, int layout) {
        this.layoutType = layout;
        this.rootGroup = linearLayout;
        this.iconView = tvChild;
        this.actionView = LinearLayout1;
        this.detailView = FrameLayout;
        this.labelView = FrameLayout1;
        this.extraView = LinearLayout;
        this.startView = linearLayout2;
        this.endView = view;
        this.footerView = startView3;
    }
}
