/*
 * Holds the already-found views of one screen whose root is a ConstraintLayout, including two edit
 * fields, a pager media view, a RecyclerView and a spinner, and hands the root to callers through
 * the ViewProvider contract. It has one constructor and no lookup logic, so whatever creates it
 * must locate each child first.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.pagermediaview.PagerMediaView;
import app.ui.ViewProvider;

public final class ContentBinding implements ViewProvider {
    
    public final ConstraintLayout rootLayout;
    
    public final CustomClickTextView clickButton;
    
    public final CustomEditText firstEditText;
    
    public final CustomEditText secondEditText;
    
    public final CustomTextView firstText;
    
    public final CustomTextView secondText;
    
    public final PagerMediaView pagerMediaView;
    
    public final RecyclerView recyclerView;
    
    public final RelativeLayout relativeLayout;
    
    public final Spinner spinner;
    
    public final CustomTextView thirdText;
    
    public final CustomClickTextView secondClickButton;
    
    public final LinearLayout linearLayout;
    
    /**
     * Each argument is stored in the field at the matching position. Several parameters share a
     * type (three CustomTextView, two CustomEditText, two CustomClickTextView), so swapping two of
     * them still compiles, and the argument order at the call site is the only guard.
     */
    public ContentBinding(final ConstraintLayout rootView,
            final CustomClickTextView clickButton,
            final CustomEditText firstEditText,
            final CustomEditText secondEditText,
            final CustomTextView firstText,
            final CustomTextView secondText,
            final PagerMediaView pagerMediaView,
            final RecyclerView recyclerView,
            final RelativeLayout relativeLayout,
            final Spinner spinner,
            final CustomTextView thirdText,
            final CustomClickTextView secondClickButton,
            final LinearLayout linearLayout) {
        this.rootLayout = rootView;
        this.clickButton = clickButton;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.firstText = firstText;
        this.secondText = secondText;
        this.pagerMediaView = pagerMediaView;
        this.recyclerView = recyclerView;
        this.relativeLayout = relativeLayout;
        this.spinner = spinner;
        this.thirdText = thirdText;
        this.secondClickButton = secondClickButton;
        this.linearLayout = linearLayout;
    }
    
    @Override
    public final View getView() {
        // Always the ConstraintLayout passed as rootView, so attaching this view attaches the
        // whole screen rather than one child.
        return rootLayout;
    }
}
