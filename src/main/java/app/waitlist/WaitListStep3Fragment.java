/*
 * Builds the third wait-list step screen, a comment field and a next button under a toolbar with
 * the step title and a back icon. createBinding inflates the layout and checks that the toolbar,
 * next button and comment field exist, throwing with the missing view's resource name if one is
 * absent. initData then attaches a ClickHandler to the next button, and left toolbar clicks go to
 * the activity's back handling.
 */
package app.waitlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;

import app.ui.base.BaseBindingFragment;

import com.google.android.gms.internal.ads.tb1;

import app.ui.binding.ClickEditBinding;
import databinding.ToolbarBinding;

import menu.ClickHandler;

import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;

import app.ui.ViewProvider;

import views.ViewFinder;

public final class WaitListStep3Fragment extends BaseBindingFragment<ClickEditBinding> {

    public static final int STEP_INDEX = 0;

    @Override
    public final ViewProvider createBinding(LayoutInflater inflater, ViewGroup container) {
        tb1.g("inflater", inflater);
        View inflate = inflater.inflate(LayoutIds.fragment_wait_list_step_3, container, false);

        // id is updated before each lookup, so the throw below names the first missing view; the
        // layout root must also be a RelativeLayout for the cast in the return.
        int id = ViewIds.layout_toolbar;
        View toolbar = ViewFinder.findChildView(id, inflate);
        if (toolbar != null) {
            ToolbarBinding.bind(toolbar);

            id = ViewIds.wait_list_step_3_btn_next;
            CustomClickTextView customClickTextView = (CustomClickTextView) ViewFinder.findChildView(id, inflate);
            if (customClickTextView != null) {

                id = ViewIds.wait_list_step_3_edt_comment;
                CustomEditText customEditText = (CustomEditText) ViewFinder.findChildView(id, inflate);
                if (customEditText != null) {
                    return new ClickEditBinding((RelativeLayout) inflate, customClickTextView, customEditText);
                }
            }
        }

        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Same toolbar treatment as the second step apart from the title: the right button is hidden
     * but keeps its space, and the left button shows the back icon.
     */
    @Override
    public final void setupToolbarButtons() {
        super.setupToolbarButtons();
        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) getToolbarBinding().rightButton;
        appCompatImageButton.setVisibility(View.INVISIBLE);
        CustomTextView customTextView = (CustomTextView) getToolbarBinding().titleText;
        customTextView.setText(StringResources.title_step_3);
        AppCompatImageButton appCompatImageButton2 = (AppCompatImageButton) getToolbarBinding().leftButton;
        appCompatImageButton2.setImageResource(Drawable2.ic_action_back);
    }

    @Override
    public final void onLeftButtonClick() {
        super.onLeftButtonClick();
        getBaseActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public final void initData() {
        ViewProvider viewProvider = this.binding;
        tb1.d(viewProvider);
        ClickEditBinding clickEditBinding = (ClickEditBinding) viewProvider;
        // The next button, stored in ClickEditBinding as clickText, gets a ClickHandler built from
        // the fixed value 26 and this fragment; nothing on this screen reads the comment field.
        ClickHandler clickHandler = new ClickHandler(26, this);
        clickEditBinding.clickText.setOnClickListener(clickHandler);
    }
}
