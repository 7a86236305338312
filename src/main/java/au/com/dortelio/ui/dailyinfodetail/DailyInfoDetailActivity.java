/*
 * Shows the daily info report. The constructor prepares a lazily created DailyInfoDetailViewModel.
 * onInitExtras sends away users whose type is empty or parent, and otherwise starts loading the
 * form list through the view model's repository. onInitViews observes the view model's state and
 * events. createBinding inflates the layout and checks that its required child views exist. Every
 * getValue call returns the same cached view model, so the observers and the loader work on the
 * same flows.
 */
package au.com.dortelio.ui.dailyinfodetail;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;

import adapter.CheckedItemAdapter;

import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.dailyinfoviews.DailyInfoView;


import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.google.android.gms.internal.measurement.j3_2;

import app.dailyinfo2.DailyInfoDetailCallback;
import app.dailyinfo2.DailyInfoLoadCoroutine;

import app.ui.binding.DailyInfoBinding;
import databinding.ToolbarBinding;

import childdocument.ui.ActivityViewModelProvider;

import reflect.ReflectionFactory;

import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;

import session.UserSession;

import text.StringUtils;

import session.SessionHolder;
import app.ui.util.ViewUtils;

import views.ViewFinder;

public final class DailyInfoDetailActivity
        extends Hilt_DailyInfoDetailActivity<DailyInfoBinding> {
    public static final int DEFAULT_VALUE = 0;
    public final ViewModelLazy viewModel$delegate;

    public DailyInfoDetailActivity() {
        super();
        // ViewModelLazy takes the class, a store producer, a factory producer and an extras
        // producer; the view model is only created on the first getValue call.
        ActivityViewModelProvider factoryProducer = new ActivityViewModelProvider(this, 16);
        viewModel$delegate = new ViewModelLazy(
                ReflectionFactory.getOrCreateKotlinClass(DailyInfoDetailViewModel.class),
                new ActivityViewModelProvider(this, 17),
                factoryProducer,
                new CheckedItemAdapter(this, 23)
        );
    }

    @Override
    public final void onInitViews() {
        // Observer kind 0 receives state and kind 1 receives events; both are registered with this
        // activity as owner.
        d_2.d(((DailyInfoDetailViewModel) viewModel$delegate.getValue()).state)
                .observe(this, new DailyInfoDetailCallback(this, 0));
        d_2.d(((DailyInfoDetailViewModel) viewModel$delegate.getValue()).events)
                .observe(this, new DailyInfoDetailCallback(this, 1));
    }

    @Override
    public final void onInitExtras(Bundle bundle) {
        // A missing preferences object and a missing key both leave userType empty, and the check
        // below then finishes the activity just as it does for a parent.
        SharedPreferences preferences = ViewUtils.prefs;
        String userType = "";
        String string;
        if (preferences != null) {
            string = preferences.getString("pref_user_type", "");
        } else {
            string = null;
        }
        if (string != null) {
            userType = string;
        }
        // Users without a type and parents leave this screen.
        if (userType.length() == 0 || StringUtils.equalsIgnoreCase(userType, "parent", true)) {
            // The return stops the form load below from starting for an activity that is already
            // finishing.
            finish();
            return;
        }
        DailyInfoDetailViewModel viewModel = (DailyInfoDetailViewModel) viewModel$delegate.getValue();
        UserSession session = SessionHolder.session;
        String token = UserSession.getToken();
        String centreId = UserSession.getCentreId();
        String userId = UserSession.getUserId();
        // Here the token goes third, after the centre and user ids, followed by a true flag;
        // DailyInfoLoadCoroutine is given the view model, and the combined flow goes to j3_2.u
        // with e_2.G(viewModel).
        j3_2.u(j3_2.w(viewModel.repository.fetchFormList(
                        centreId,
                        userId,
                        token,
                        true
                ),
                new DailyInfoLoadCoroutine(viewModel, null)), e_2.G(viewModel));
    }

    @Override
    public final DailyInfoBinding createBinding() {
        // Inflated with no parent and without attaching, so the root LinearLayout becomes the root
        // of the binding.
        View view = getLayoutInflater().inflate(LayoutIds.activity_daily_info_detail, null, false);
        // id is reassigned before each lookup so that, when a lookup fails, the exception names
        // the view that was missing; for example, a layout without the toolbar reports the
        // resource name of layout_toolbar.
        int id = ViewIds.daily_info_detail_view;
        DailyInfoView dailyInfoView = (DailyInfoView) ViewFinder.findChildViewById(id, view);
        if (dailyInfoView != null) {
            id = ViewIds.fragment_banner_ads;
            // The banner ad container only has to be present; it is not kept in the binding.
            if ((FragmentContainerView) ViewFinder.findChildViewById(id, view) != null) {
                id = ViewIds.layout_toolbar;
                View toolbarView = ViewFinder.findChildViewById(id, view);
                if (toolbarView != null) {
                    // The toolbar binding is created, but the result is not kept here.
                    ToolbarBinding.bind(toolbarView);
                    return new DailyInfoBinding((LinearLayout) view, dailyInfoView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupObservers() {
        ((DailyInfoBinding) getBinding()).dailyInfoView.setAct();
    }

    @Override
    public final void setupToolbarButtons() {
        // super runs first, so the title, back icon and right button change below are applied
        // after the base setup; visibility 4 is View.INVISIBLE, which hides the button but keeps
        // its space.
        super.setupToolbarButtons();
        ((CustomTextView) getToolbarBinding().titleText).setText(
                StringResources.daily_info_report);
        ((AppCompatImageButton) getToolbarBinding().leftButton).setImageResource(
                Drawable2.ic_action_back);
        ((AppCompatImageButton) getToolbarBinding().rightButton).setVisibility(4);
    }
}
