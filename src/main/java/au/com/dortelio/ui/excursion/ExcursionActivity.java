/*
 * Builds the excursion consent screen for one program and asks the repository for that program's
 * post. onInitExtras reads the program detail extra and closes the screen if the extra is missing
 * or empty. Otherwise it calls the view model's PostRepository with the current session's centre,
 * user and token. onInitViews gives the view model's state and eventFlow to helper calls, each
 * with an ExcursionDataCallback tagged 0 or 1. createBinding inflates the layout and demands every
 * listed view before it builds ConsentFormBinding, and setupToolbarButtons sets the title and back
 * icon and hides the right button.
 */
package au.com.dortelio.ui.excursion;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;

import session.UserSession;

import app.ui.ViewProvider;

import app.sync.PostRepository;

import app.ui.binding.ConsentFormBinding;
import app.ui.binding.MultiLayoutBinding2;
import databinding.ToolbarBinding;

import app.excursion.listeners.ExcursionDataCallback;
import excursionflow.ExcursionFlowCollector;

import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;

import au.com.dortelio.domain.model.DiaryModel;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.MediaView;
import au.com.dortelio.ui.view.SignatureView;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.google.android.gms.internal.measurement.j3_2;

import app.calendar.ViewModelFactoryProvider;
import providers.ViewModelOwnerProvider;

import session.SessionHolder;

import utils.ActivityUtils;

import views.ViewFinder;

import reflect.ReflectionFactory;

import java.util.ArrayList;

/**
 * The type argument ConsentFormBinding matches the return type of createBinding, which overrides
 * the base class hook.
 */
public final class ExcursionActivity extends Hilt_ExcursionActivity<ConsentFormBinding> {

    /**
     * Constant that is always zero; the screen's listeners read it.
     */
    public static final int DEFAULT_INDEX;

    public ArrayList selectedChildren, attachments, excursionItems;
    /**
     * Assigned only after onInitExtras has checked that the extra is neither null nor empty; it
     * stays null when the screen finishes early.
     */
    public String programDetail;

    /**
     * ViewModelLazy creates the ExcursionViewModel on the first getValue and returns that same
     * instance afterwards, so onInitViews and onInitExtras work on one view model; the three
     * providers fill, in order, the store, factory and creation-extras slots of ViewModelLazy.
     */
    public final ViewModelLazy viewModel =
            new ViewModelLazy(ReflectionFactory.kotlinClass(ExcursionViewModel.class), new ViewModelOwnerProvider(this, 13),
                    new ViewModelOwnerProvider(this, 12), new ViewModelFactoryProvider(this, 6));

    public DiaryModel diary;

    static {
        // The value is set in a static block, not at the declaration, so it is not a compile-time
        // constant: other classes read the field at run time instead of copying 0 into their own
        // code.
        DEFAULT_INDEX = 0;
    }

    @Override
    public final void onInitViews() {
        // The state flow goes with callback tag 0 and eventFlow, on the next call, with tag 1;
        // each registration also receives this activity.
        d_2.d(((ExcursionViewModel) viewModel.getValue()).state).e(this, new ExcursionDataCallback(this,
                0));
        d_2.d(((ExcursionViewModel) viewModel.getValue()).eventFlow).e(this,
                new ExcursionDataCallback(this, 1));
    }

    @Override
    public final void setupToolbarButtons() {
        // Super runs first, so whatever the base class sets on the toolbar is replaced by the
        // three lines below and not the other way round.
        super.setupToolbarButtons();
        ((CustomTextView) getToolbarBinding().titleText).setText(StringResources.excursion);
        ((AppCompatImageButton) getToolbarBinding().leftButton).setImageResource(Drawable2.ic_action_back);
        ((AppCompatImageButton) getToolbarBinding().rightButton).setVisibility(4);
    }

    @Override
    public final ConsentFormBinding createBinding() {
        // viewId always holds the ID now being looked up, so a null result falls through to the
        // throw at the end and the message names that view; for example a missing
        // excursion_tv_cost leaves viewId at excursion_tv_cost.
        int viewId = ViewIds.excursion_btn_submit;
        // Inflated with no parent and attachToRoot false, so no parent layout params are applied;
        // the root is later cast to LinearLayout, so the layout's top element must be one.
        View root = getLayoutInflater().inflate(LayoutIds.activity_excursion, null, false);

        CustomClickTextView excursionBtnSubmit =
                (CustomClickTextView) ViewFinder.findChildViewById(viewId, root);
        // Each nested check runs only if every earlier view was found, so the lookups stop at the
        // first missing view.
        if (excursionBtnSubmit != null) {
            viewId = ViewIds.excursion_edt_emergency_name;
            CustomEditText excursionEdtEmergencyName =
                    (CustomEditText) ViewFinder.findChildViewById(viewId, root);
            if (excursionEdtEmergencyName != null) {
                viewId = ViewIds.excursion_edt_emergency_phone;
                CustomEditText excursionEdtEmergencyPhone =
                        (CustomEditText) ViewFinder.findChildViewById(viewId, root);
                if (excursionEdtEmergencyPhone != null) {
                    viewId = ViewIds.excursion_edt_emergency_rel;
                    CustomEditText excursionEdtEmergencyRel =
                            (CustomEditText) ViewFinder.findChildViewById(viewId, root);
                    if (excursionEdtEmergencyRel != null) {
                        viewId = ViewIds.excursion_edt_parent_phone;
                        CustomEditText excursionEdtParentPhone =
                                (CustomEditText) ViewFinder.findChildViewById(viewId, root);
                        if (excursionEdtParentPhone != null) {
                            viewId = ViewIds.excursion_imv_logo;
                            CircularImageView excursionImvLogo =
                                    (CircularImageView) ViewFinder.findChildViewById(viewId, root);
                            if (excursionImvLogo != null) {
                                viewId = ViewIds.excursion_imv_sign;
                                ImageView excursionImvSign =
                                        (ImageView) ViewFinder.findChildViewById(viewId, root);
                                if (excursionImvSign != null) {
                                    viewId = ViewIds.excursion_lb_media;
                                    CustomTextView excursionLbMedia =
                                            (CustomTextView) ViewFinder.findChildViewById(viewId, root);
                                    if (excursionLbMedia != null) {
                                        viewId = ViewIds.excursion_ll_parent;
                                        View allProngChild =
                                                ViewFinder.findChildViewById(viewId, root);
                                        // This view is checked here and then searched for its own
                                        // two children, using a separate childViewId so the outer
                                        // viewId still names excursion_ll_parent if this view is
                                        // missing.
                                        if (allProngChild != null) {
                                            // the nested layout reports its own missing children
                                            int childViewId = ViewIds.excursion_edt_child_name;
                                            CustomEditText excursionEdtChildName =
                                                    (CustomEditText) ViewFinder.findChildViewById(childViewId,
                                                            allProngChild);
                                            // Starts as null so that a missing child name skips
                                            // the parent-name lookup and reaches the same throw
                                            // below.
                                            CustomEditText excursionEdtParentName = null;
                                            if (excursionEdtChildName != null) {
                                                childViewId = ViewIds.excursion_edt_parent_name;
                                                excursionEdtParentName =
                                                        (CustomEditText) ViewFinder.findChildViewById(childViewId,
                                                                allProngChild);
                                            }
                                            // Covers both failures. If the child name was missing,
                                            // childViewId is still excursion_edt_child_name. If
                                            // only the parent name was missing, childViewId has
                                            // moved on to excursion_edt_parent_name. Either way
                                            // the message names the view that was not found, and
                                            // the name comes from the nested view's resources.
                                            if (excursionEdtParentName == null) {
                                                String childResourceName = allProngChild.getResources()
                                                        .getResourceName(childViewId);
                                                throw new NullPointerException("Missing required view with ID: "
                                                        .concat(childResourceName));
                                            }
                                            // allProngChild must be a LinearLayout, or this cast
                                            // throws ClassCastException before any later lookup
                                            // runs.
                                            MultiLayoutBinding2 allProngChildBinding =
                                                    new MultiLayoutBinding2((LinearLayout) allProngChild,
                                                            excursionEdtChildName, excursionEdtParentName, 16);
                                            viewId = ViewIds.excursion_media_view;
                                            MediaView excursionMediaView =
                                                    (MediaView) ViewFinder.findChildViewById(viewId, root);
                                            if (excursionMediaView != null) {
                                                viewId = ViewIds.excursion_scroll_view;
                                                // The scroll view must exist but is not passed to
                                                // ConsentFormBinding; the same holds for the
                                                // emergency title, the banner ad container and the
                                                // toolbar below.
                                                NestedScrollView excursionScrollView =
                                                        (NestedScrollView) ViewFinder.findChildViewById(viewId, root);
                                                if (excursionScrollView != null) {
                                                    viewId = ViewIds.excursion_signature_view_parent;
                                                    SignatureView excursionSignatureViewParent =
                                                            (SignatureView) ViewFinder.findChildViewById(viewId, root);
                                                    if (excursionSignatureViewParent != null) {
                                                        viewId = ViewIds.excursion_tv_cost;
                                                        CustomTextView excursionTvCost =
                                                                (CustomTextView) ViewFinder.findChildViewById(viewId, root);
                                                        if (excursionTvCost != null) {
                                                            viewId = ViewIds.excursion_tv_date;
                                                            CustomTextView excursionTvDate =
                                                                    (CustomTextView) ViewFinder.findChildViewById(viewId, root);
                                                            if (excursionTvDate != null) {
                                                                viewId = ViewIds.excursion_tv_description;
                                                                CustomTextView excursionTvDescription =
                                                                        (CustomTextView) ViewFinder.findChildViewById(viewId, root);
                                                                if (excursionTvDescription != null) {
                                                                    viewId = ViewIds.excursion_tv_emergency_title;
                                                                    CustomTextView excursionTvEmergencyTitle =
                                                                            (CustomTextView) ViewFinder.findChildViewById(viewId, root);
                                                                    if (excursionTvEmergencyTitle != null) {
                                                                        viewId = ViewIds.excursion_tv_risk_plan;
                                                                        CustomClickTextView excursionTvRiskPlan =
                                                                                (CustomClickTextView) ViewFinder.findChildViewById(viewId,
                                                                                        root);
                                                                        if (excursionTvRiskPlan != null) {
                                                                            viewId = ViewIds.excursion_tv_title;
                                                                            CustomTextView excursionTvTitle =
                                                                                    (CustomTextView) ViewFinder.findChildViewById(viewId,
                                                                                            root);
                                                                            if (excursionTvTitle != null) {
                                                                                viewId = ViewIds.fragment_banner_ads;
                                                                                FragmentContainerView fragmentBannerAds =
                                                                                        (FragmentContainerView) ViewFinder.findChildViewById(viewId,
                                                                                                root);
                                                                                if (fragmentBannerAds != null) {
                                                                                    viewId = ViewIds.layout_toolbar;
                                                                                    View layoutToolbar =
                                                                                            ViewFinder.findChildViewById(viewId, root);
                                                                                    if (layoutToolbar != null) {
                                                                                        // ToolbarBinding.bind is called on the toolbar view
                                                                                        // before the form binding is built; its return value
                                                                                        // is not stored here.
                                                                                        ToolbarBinding.bind(layoutToolbar);

                                                                                        // The argument order must match ConsentFormBinding's
                                                                                        // constructor; the nested layout goes in as its own
                                                                                        // binding, not as its two text fields.
                                                                                        return new ConsentFormBinding(
                                                                                                (LinearLayout) root, excursionBtnSubmit,
                                                                                                excursionEdtEmergencyName,
                                                                                                excursionEdtEmergencyPhone,
                                                                                                excursionEdtEmergencyRel,
                                                                                                excursionEdtParentPhone,
                                                                                                excursionImvLogo,
                                                                                                excursionImvSign,
                                                                                                excursionLbMedia,
                                                                                                allProngChildBinding,
                                                                                                excursionMediaView,
                                                                                                excursionSignatureViewParent,
                                                                                                excursionTvCost,
                                                                                                excursionTvDate,
                                                                                                excursionTvDescription,
                                                                                                excursionTvRiskPlan,
                                                                                                excursionTvTitle);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup in the outer chain returned null; getResourceName turns
        // viewId into its resource name for the message.
        String resourceName = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onInitExtras(Bundle bundle) {
        ActivityUtils.prepare(this);

        String programDetailExtra = getIntent().getStringExtra("intent_program_detail");
        // A missing or empty extra ends the screen at once; the return after finish means no
        // request is made and programDetail stays null.
        if (programDetailExtra == null || programDetailExtra.length() == 0) {
            finish();
            return;
        }

        programDetail = programDetailExtra;

        // This local hides the lazy field of the same name; getValue returns the same cached
        // instance that onInitViews uses, and creates it if this method runs first.
        ExcursionViewModel viewModel = (ExcursionViewModel) this.viewModel.getValue();
        // reads the shared session holder before the static session lookups
        UserSession session = SessionHolder.current;

        // Token, center ID and user ID are read once here and passed along with the program detail
        // to fetchPost, which takes the centre, the user, then the token.
        String token = UserSession.getToken();
        String centerId = UserSession.getCenterId();

        String userId = UserSession.getUserId();

        // The post is fetched through programRepository, not through the view model's SessionTask
        // field named repository.
        PostRepository repository = viewModel.programRepository;

        // The unchanged extra string is the last fetchPost argument; the call's result goes to
        // helper calls together with an ExcursionFlowCollector built for this view model, and with
        // a value taken from the view model.
        j3_2.u(j3_2.w(repository.fetchPost(centerId, userId, token, programDetailExtra),
                new ExcursionFlowCollector(viewModel, null)), e_2.G(viewModel));
    }

}
