/*
 * Builds and runs the first wait-list screen. createBinding inflates the layout and gathers its
 * required views into a WaitListStep1Binding, failing at once if any is absent. initData then
 * fills the relationship spinner from a string array, tints it with the primary color and wires
 * the next button, so it relies on the binding already existing. Toolbar setup hides both toolbar
 * buttons and sets the step title, and the left button finishes the hosting activity.
 */
package app.waitlist;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageButton;

import app.resources2.AttrIds;
import app.resources2.ViewIds;
import app.resources2.ColorIds;
import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.ui.ViewProvider;
import app.ui.base.BaseBindingFragment;
import app.ui.binding.ToolbarBinding;
import app.ui.binding.WaitListStep1Binding;

import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;

import collections.ArrayUtils;

import compat.ColorHolder;
import compat.ColorResolver;
import com.google.android.gms.internal.ads.tb1;

import menu.ClickHandler;

import utils.ActivityUtils;

import views.ViewFinder;

import java.util.List;

public final class WaitListStep1Fragment extends BaseBindingFragment<WaitListStep1Binding>
{
    public static final int INITIAL_VALUE;
    
    static {
        INITIAL_VALUE = 0;
    }
    
    @Override
    public final ViewProvider createBinding(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        tb1.g("inflater", (Object)layoutInflater);
        final View inflate = layoutInflater.inflate(LayoutIds.fragment_wait_list_step_1, viewGroup, false);
        // Holds the id of the view being looked up, reported if it is missing
        int missingId = ViewIds.layout_toolbar;
        // Each lookup runs only after the one before it succeeded, and missingId moves to the next
        // id just before that lookup, so on failure it names the first absent view. For example,
        // if the email field is missing, the message carries the resource name of
        // wait_list_step_1_edt_email.
        final View toolbarView = ViewFinder.findChildView(missingId, inflate);
        if (toolbarView != null) {
            // The result of binding the toolbar is not kept; only the toolbar's presence is
            // required here.
            ToolbarBinding.bind(toolbarView);
            missingId = ViewIds.wait_list_step_1_btn_next;
            final CustomClickTextView btnNext = (CustomClickTextView)ViewFinder.findChildView(missingId, inflate);
            if (btnNext != null) {
                missingId = ViewIds.wait_list_step_1_edt_email;
                final CustomEditText edtEmail = (CustomEditText)ViewFinder.findChildView(missingId, inflate);
                if (edtEmail != null) {
                    missingId = ViewIds.wait_list_step_1_edt_first_name;
                    final CustomEditText edtFirstName = (CustomEditText)ViewFinder.findChildView(missingId, inflate);
                    if (edtFirstName != null) {
                        missingId = ViewIds.wait_list_step_1_edt_phone;
                        final CustomEditText edtPhone = (CustomEditText)ViewFinder.findChildView(missingId, inflate);
                        if (edtPhone != null) {
                            missingId = ViewIds.wait_list_step_1_edt_sur_name;
                            final CustomEditText edtSurName = (CustomEditText)ViewFinder.findChildView(missingId, inflate);
                            if (edtSurName != null) {
                                missingId = ViewIds.wait_list_step_1_spn_relationship;
                                final Spinner spnRelationship = (Spinner)ViewFinder.findChildView(missingId, inflate);
                                if (spnRelationship != null) {
                                    // The inflated root is cast to RelativeLayout, so the layout's
                                    // root view must be one.
                                    return new WaitListStep1Binding((RelativeLayout)inflate, btnNext, edtEmail, edtFirstName, edtPhone, edtSurName, spnRelationship);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored id into a
        // readable name for the exception.
        final String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override
    public final void initData() {
        // Relationship options come from a string array resource, and its order becomes the
        // spinner's item order.
        final String[] stringArray = this.getResources().getStringArray(AttrIds.childRelationship);
        tb1.f("getStringArray(...)", (Object)stringArray);
        final List<String> list = ArrayUtils.toList(stringArray);
        final BaseActivity activity = this.getBaseActivity();
        final ViewProvider binding = this.binding;
        tb1.d((Object)binding);
        final Spinner waitListStep1SpnRelationship = ((WaitListStep1Binding)binding).spnRelationship;
        tb1.f("waitListStep1SpnRelationship", (Object)waitListStep1SpnRelationship);
        final int item_spn_input_style = LayoutIds.item_spn_input_style;
        final int item_spn_daily = LayoutIds.item_spn_daily;
        // The closed spinner uses item_spn_input_style and each row of the open list uses
        // item_spn_daily.
        final ArrayAdapter itemAdapter = new ArrayAdapter(activity, item_spn_input_style, (List)list);
        itemAdapter.setDropDownViewResource(item_spn_daily);
        waitListStep1SpnRelationship.setAdapter(itemAdapter);
        final Drawable background = waitListStep1SpnRelationship.getBackground();
        tb1.f("getBackground(...)", (Object)background);
        final int colorPrimary = ColorIds.colorPrimary;
        // Read but not used
        final Object lock = ColorHolder.lock;
        // Tints the spinner's current background drawable with the primary color resolved against
        // the activity.
        ActivityUtils.tintDrawable(background, ColorResolver.resolve(activity, colorPrimary));
        final ViewProvider binding2 = this.binding;
        tb1.d((Object)binding2);
        final WaitListStep1Binding waitListStep1Binding = (WaitListStep1Binding)binding2;
        // The next button's handling is in ClickHandler, which is constructed with this fragment.
        final ClickHandler clickHandler = new ClickHandler(25, (Object)this);
        waitListStep1Binding.btnNext.setOnClickListener((View.OnClickListener)clickHandler);
    }
    
    @Override
    public final void onLeftButtonClick() {
        // Runs the base handling first, then finishes the hosting activity.
        super.onLeftButtonClick();
        this.getActivity().finish();
    }
    
    @Override
    public final void setupToolbarButtons() {
        // After the base setup, both buttons become invisible (4 is View.INVISIBLE), so they keep
        // their space in the toolbar. The back icon is still set on the hidden left button, and
        // the title shows the step-one string.
        super.setupToolbarButtons();
        ((AppCompatImageButton)this.getToolbarBinding().leftButton).setVisibility(4);
        ((AppCompatImageButton)this.getToolbarBinding().rightButton).setVisibility(4);
        ((CustomTextView)this.getToolbarBinding().titleText).setText(StringResources.title_step_1);
        ((AppCompatImageButton)this.getToolbarBinding().leftButton).setImageResource(Drawable2.ic_action_back);
    }
}
