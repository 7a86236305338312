/*
 * Shows the add-child-goal form: the toolbar title is set after the base setup, and createBinding
 * inflates the layout and checks each required view in turn. If any lookup fails, it throws with
 * the resource name of the first missing view. The constructor resolves the Kotlin class of
 * AddGarnoToViewModel but creates and stores no view model.
 */
package au.com.dortelio.ui.garnoto.addgoal;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;

import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;

import app.ui.ViewProvider;
import app.ui.binding.MultiLayoutBinding;
import databinding.ToolbarBinding;

import views.ViewFinder;

import kotlin.jvm.internal.Reflection;

public final class AddGarnoToActivity extends Hilt_AddGarnoToActivity<MultiLayoutBinding> {

    public AddGarnoToActivity() {
        Reflection.getOrCreateKotlinClass(AddGarnoToViewModel.class);
    }

    @Override
    public final void setupToolbarButtons() {
        // The base toolbar setup runs first so the title set below is the one that remains.
        super.setupToolbarButtons();
        ((CustomTextView) getToolbarBinding().titleText).setText(StringResources.add_child_goal);
    }

    @Override
    public final MultiLayoutBinding createBinding() {
        // The root is cast to LinearLayout when the binding is built, so the layout's root must be
        // one.
        View view = getLayoutInflater().inflate(LayoutIds.activity_add_child_goal, null, false);
        // viewId tracks the view being looked up, so the exception at the end names whichever
        // required view was not found.
        int viewId = ViewIds.fragment_banner_ads;
        FragmentContainerView bannerAds = (FragmentContainerView) ViewFinder.findRequiredView(viewId, view);
        if (bannerAds != null) {
            viewId = ViewIds.layout_toolbar;
            View fragmentBannerAds = ViewFinder.findRequiredView(viewId, view);
            if (fragmentBannerAds != null) {
                ToolbarBinding toolbarBinding = ToolbarBinding.bind(fragmentBannerAds);
                viewId = ViewIds.staff_diary_add_tv_note;
                CustomEditText staff_diary_add_tv_note = (CustomEditText) ViewFinder.findRequiredView(viewId, view);
                if (staff_diary_add_tv_note != null) {
                    viewId = ViewIds.staff_diary_add_tv_s;
                    CustomEditText staff_diary_add_tv_s = (CustomEditText) ViewFinder.findRequiredView(viewId, view);
                    if (staff_diary_add_tv_s != null) {
                        viewId = ViewIds.staff_diary_add_tv_title;
                        CustomEditText staff_diary_add_tv_title = (CustomEditText) ViewFinder.findRequiredView(viewId, view);
                        if (staff_diary_add_tv_title != null) {
                            // The three edit fields are passed in note, s and title order,
                            // followed by the constant 0.
                            return new MultiLayoutBinding((LinearLayout)view, bannerAds, toolbarBinding, staff_diary_add_tv_note, staff_diary_add_tv_s, staff_diary_add_tv_title, 0);

                        }
                    }
                }
            }
        }
        // Reached only if some required lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
