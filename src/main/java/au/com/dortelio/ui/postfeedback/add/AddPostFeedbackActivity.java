/*
 * Lets the user write a comment about one post and send it. setupObservers takes the post id from
 * the "intent_post_media" extra and closes the screen when that extra is missing or empty.
 * showDefaultScreen later reads the stored postId, checks that the text box is not empty, and
 * builds a SubmitPostFeedbackCoroutine from the session values and the comment. The request runs
 * through ApiCallFlow on the background dispatcher and its results go to PostFeedbackSubmitFlow,
 * while onInitViews has a ScreenObserver watch the view model's state flow. postId must be set
 * before showDefaultScreen runs, or that method throws.
 */
package au.com.dortelio.ui.postfeedback.add;

import text.StringUtils;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;

import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.measurement.j3_2;

import app.ui.binding.EditTextRowBinding;
import databinding.ToolbarBinding;

import loading.LoadingDialog;

import dispatch.DispatcherHolder;

import app.feedback2.PostFeedbackSubmitFlow;

import flow.ApiCallFlow;

import app.ui.util.SessionProvider;
import app.ui.util.ViewUtils;

import app.calendar.ViewModelFactoryProvider;

import app.observer.ScreenObserver;

import injection.ActivityProvider;

import app.reflect.ClassReferences;

import app.sync.SubmitPostFeedbackCoroutine;
import app.sync.UserRequests;

import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;

import session.UserSession;


import views.ViewFinder;

public final class AddPostFeedbackActivity extends Hilt_AddPostFeedbackActivity<EditTextRowBinding> {

    /**
     * Resolved lazily on the first getValue(), so every access in this class reaches the same
     * AddPostFeedbackViewModel, which holds the repository used for the submit.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(ClassReferences.of(AddPostFeedbackViewModel.class), new ActivityProvider(this, 5), new ActivityProvider(this, 4), new ViewModelFactoryProvider(this, 17));
    /**
     * Set only by setupObservers from the intent. It stays null when the extra was missing, and in
     * that case the activity is already finishing.
     */
    public String postId;

    @Override
    public final void onInitViews() {
        // Connects the view model's state flow to a ScreenObserver bound to this activity, so
        // state emitted after a submit reaches the screen.
        d_2.d(((AddPostFeedbackViewModel) viewModel.getValue()).state).e(this, new ScreenObserver(this));
    }

    @Override
    public final void setupToolbarButtons() {
        super.setupToolbarButtons();
        ((AppCompatImageButton) getToolbarBinding().leftButton).setImageResource(Drawable2.ic_action_back);
        ((AppCompatImageButton) getToolbarBinding().rightButton).setImageResource(Drawable2.ic_action_send);
        ((CustomTextView) getToolbarBinding().titleText).setText(StringResources.feedback);
    }

    @Override
    public final void setupObservers() {
        String stringExtra = getIntent().getStringExtra("intent_post_media");
        // Both null and "" count as missing: the activity finishes and postId is left unset.
        if (stringExtra == null || stringExtra.length() == 0) {
            finish();
            return;
        }
        this.postId = stringExtra;
        new LoadingDialog();
    }

    @Override
    public final EditTextRowBinding createBinding() {
        View r = getLayoutInflater().inflate(LayoutIds.activity_add_post_feedback, null, false);
        int fragment_banner_ads = ViewIds.fragment_banner_ads;
        // Checks the required views in layout order: banner container, toolbar, then comment box.
        // fragment_banner_ads is set to the id being looked for before each lookup, so the
        // exception below names the first view that is absent. For example, a missing toolbar
        // leaves it at layout_toolbar.
        if (((FragmentContainerView) ViewFinder.findChildViewById(fragment_banner_ads, r)) != null) {
            fragment_banner_ads = ViewIds.layout_toolbar;
            View r2 = ViewFinder.findChildViewById(fragment_banner_ads, r);
            if (r2 != null) {
                ToolbarBinding.bind(r2);
                fragment_banner_ads = ViewIds.post_feedback_item_edt_des;
                CustomEditText customEditText = (CustomEditText) ViewFinder.findChildViewById(fragment_banner_ads, r);
                if (customEditText != null) {
                    // Only the root and the comment box go into the binding; the banner container
                    // and toolbar are only checked to exist.
                    return new EditTextRowBinding((ConstraintLayout) r, customEditText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(r.getResources().getResourceName(fragment_banner_ads)));
    }

    @Override
    public final void showDefaultScreen() {
        CustomEditText customEditText = ((EditTextRowBinding) getBinding()).editText;
        tb1.f("postFeedbackItemEdtDes", customEditText);
        // Nothing is sent when the comment box is empty; this check alone decides whether a
        // request is built.
        if (ViewUtils.validateNotEmpty(customEditText)) {
            String comments = StringUtils.getText(((EditTextRowBinding) getBinding()).editText);
            AddPostFeedbackViewModel addPostFeedbackViewModel = (AddPostFeedbackViewModel) viewModel.getValue();
            String str = postId;
            if (str != null) {
                // Centre id, user id and token come from static UserSession getters, while the
                // username is read from the SessionProvider instance. All four are taken at send
                // time, not stored by this class.
                UserSession session = SessionProvider.session;
                String centreId = UserSession.getCentreId();
                String userId = UserSession.getUserId();
                String token = UserSession.getToken();
                String username = session.getUsername();
                UserRequests repository = addPostFeedbackViewModel.repository;
                SubmitPostFeedbackCoroutine request = new SubmitPostFeedbackCoroutine(repository, centreId, userId, token, username, str, comments, null);
                // Submits the feedback and collects the result in the view model's scope.
                j3_2.u(j3_2.w(j3_2.q(new ApiCallFlow(request), DispatcherHolder.background), new PostFeedbackSubmitFlow(addPostFeedbackViewModel, null)), e_2.G(addPostFeedbackViewModel));
            } else {
                tb1.D("postId");
                // throw null raises a NullPointerException, so a send with no postId fails instead
                // of submitting a null id.
                throw null;
            }
        }
    }
}
