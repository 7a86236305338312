/*
 * Lets the user fill in a title, time and note, attach media, and submit them as a child document.
 * createBinding inflates the layout and fails fast on the first missing view. setupObservers wires
 * the fields and buttons. The medias list is the shared state: updateMediaView previews its first
 * entry, and showDefaultScreen refuses to submit while it is empty. On submit, the form text,
 * intent extras and UserSession values go to the view model's repository. The resulting request is
 * collected in the view model's scope, and onInitViews observes the view model's result and
 * events.
 */
package au.com.dortelio.ui.childdocument.add;

import adapter.ActivityResultListener;
import app.adapter.ResultCallback;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.q2_2;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;

import app.ui.ViewProvider;
import databinding.ToolbarBinding;
import binding.UploadChildDocumentBinding;
import app.ui.util.ThemeDefaults;
import app.ui.util.ViewUtils;

import au.com.dortelio.domain.model.MediaModel;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.RectangleImageView;

import childdocument.ui.ActivityViewModelProvider;
import childdocument.ui.UploadChildDocumentClickListener;
import childdocument.ui.UploadChildDocumentCollector;

import com.google.android.gms.internal.measurement.j3_2;


import java.util.ArrayList;

import kotlin.jvm.internal.Reflection;

import snapshot.DispatchLambda;

import views.ViewFinder;

import extras.ViewModelExtrasProducer;

import session.UserSession;

import app.sync.RequestFactory;

import loading.LoadingDialog;

import observers.LiveDataObserver;

public final class UploadChildDocumentActivity extends Hilt_UploadChildDocumentActivity<UploadChildDocumentBinding> {
    public static final int DEFAULT_VALUE = 0;

    public UploadChildDocumentActivity() {
        final UploadChildDocumentActivity activity = this;

        // The view model is not created here: ViewModelLazy resolves it on the first getValue()
        // and returns that same instance afterwards, so every getValue() in this class works on
        // one object.
        ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(UploadChildDocumentViewModel.class),
                new ActivityViewModelProvider(activity, 1),
                new ActivityViewModelProvider(activity, 0),
                new ViewModelExtrasProducer(activity, 15));
        this.viewModel = viewModel;
        ActivityResultContracts.StartActivityForResult intenContract = new ActivityResultContracts.StartActivityForResult();
        // Activity-result launchers must be registered before the activity reaches STARTED, so
        // registration happens during construction; results come back to the
        // ActivityResultListener built here.
        this.pickMediaLauncher = registerForActivityResult(intenContract, new ActivityResultListener(6, activity));
    }


    public final LoadingDialog attachmentHelper = new LoadingDialog();

    public final ViewModelLazy viewModel;


    /**
     * Raw list whose entries are cast to MediaModel in updateMediaView, so only MediaModel objects
     * may be added; an empty list means nothing is attached.
     */
    public ArrayList medias = new ArrayList();



    public final ActivityResultLauncher pickMediaLauncher;

    @Override
    public final void onInitViews() {
        ViewModelLazy lazyViewModel = this.viewModel;
        // Observing with this activity as lifecycle owner means updates are delivered only while
        // it is at least started and stop when it is destroyed.
        com.bumptech.glide.d_2.d(((UploadChildDocumentViewModel) lazyViewModel.getValue()).result).observe(this, new ResultCallback(this));
        LiveData events = com.bumptech.glide.d_2.d(((UploadChildDocumentViewModel) lazyViewModel.getValue()).events);
        DispatchLambda dispatchLambda = new DispatchLambda(21, this);
        // Events reach DispatchLambda (selector 21, bound to this activity) through a
        // LiveDataObserver, both passed through the same d_2.d call as result.
        events.observe(this, new LiveDataObserver(6, dispatchLambda));
    }

    @Override
    public final void setupToolbarButtons() {
        // The base toolbar setup runs first so the icons and title set below are not overwritten
        // by it.
        super.setupToolbarButtons();
        ((AppCompatImageButton) getToolbarBinding().rightButton).setImageResource(Drawable2.ic_action_send);
        ((AppCompatImageButton) getToolbarBinding().leftButton).setImageResource(Drawable2.ic_action_back);
        ((CustomTextView) getToolbarBinding().titleText).setText(StringResources.upload_document);
    }

    @Override
    public final void setupObservers() {
        ((UploadChildDocumentBinding) getBinding()).mediaImage.aspectRatio = 0.6F;
        ((UploadChildDocumentBinding) getBinding()).timeEditText.setOnClickListener(new UploadChildDocumentClickListener(this, 0));
        ((UploadChildDocumentBinding) getBinding()).timeEditText.addTextChangedListener(new q2_2(1, this));
        ((UploadChildDocumentBinding) getBinding()).clearTimeButton.setOnClickListener(new UploadChildDocumentClickListener(this, 1));
        ((UploadChildDocumentBinding) getBinding()).mediaImage.setOnClickListener(new UploadChildDocumentClickListener(this, 2));
        ((UploadChildDocumentBinding) getBinding()).clearButton.setOnClickListener(new UploadChildDocumentClickListener(this, 3));
    }

    /**
     * Only medias.get(0) is ever shown: with three attachments, the first is loaded cropped into
     * mediaImage and the clear button is shown; with none, the add icon is shown centred and the
     * clear button is hidden.
     */
    public final void updateMediaView() {
        if (this.medias.isEmpty()) {
            ((UploadChildDocumentBinding) getBinding()).clearButton.setVisibility(8);
            ((UploadChildDocumentBinding) getBinding()).mediaImage.setImageResource(Drawable2.ic_market_add);
            ((UploadChildDocumentBinding) getBinding()).mediaImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // Returning here keeps get(0) from running on an empty list, where it would throw
            // IndexOutOfBoundsException.
            return;
        }
        ((UploadChildDocumentBinding) getBinding()).clearButton.setVisibility(0);
        ((UploadChildDocumentBinding) getBinding()).mediaImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ViewUtils viewUtils = ViewUtils.alternateInstance;
        RectangleImageView mediaImage = ((UploadChildDocumentBinding) getBinding()).mediaImage;
        Object media = this.medias.get(0);
        viewUtils.loadMediaImage(this, mediaImage, (MediaModel) media, true, false);
    }

    @Override
    public final UploadChildDocumentBinding createBinding() {
        // The layout is inflated without a parent, and its root is later cast to LinearLayout, so
        // the layout's root element must be a LinearLayout.
        View view = getLayoutInflater().inflate(LayoutIds.activity_upload_child_document, null, false);
        // viewId is updated before each lookup so that, if a lookup returns null, the exception
        // names that view; for example, a missing title field leaves viewId at
        // upload_child_document_tv_title.
        int viewId = ViewIds.fragment_banner_ads;
        // The banner container, media row and media label are only checked for presence; they are
        // not passed into the binding.
        if (((FragmentContainerView) ViewFinder.findRequiredView(viewId, view)) != null) {
            viewId = ViewIds.layout_toolbar;
            View toolbarView = ViewFinder.findRequiredView(viewId, view);
            if (toolbarView != null) {
                ToolbarBinding.bind(toolbarView);
                viewId = ViewIds.upload_child_document_btn_clear;
                CustomImageButton clearButton = (CustomImageButton) ViewFinder.findRequiredView(viewId, view);
                if (clearButton != null) {
                    viewId = ViewIds.upload_child_document_btn_clear_time;
                    ImageButton clearTimeButton = (ImageButton) ViewFinder.findRequiredView(viewId, view);
                    if (clearTimeButton != null) {
                        viewId = ViewIds.upload_child_document_imv_media;
                        RectangleImageView mediaImage = (RectangleImageView) ViewFinder.findRequiredView(viewId, view);
                        if (mediaImage != null) {
                            viewId = ViewIds.upload_child_document_ll_media;
                            if (((RelativeLayout) ViewFinder.findRequiredView(viewId, view)) != null) {
                                viewId = ViewIds.upload_child_document_tv_media;
                                if (((CustomTextView) ViewFinder.findRequiredView(viewId, view)) != null) {
                                    viewId = ViewIds.upload_child_document_tv_note;
                                    CustomEditText noteEditText = (CustomEditText) ViewFinder.findRequiredView(viewId, view);
                                    if (noteEditText != null) {
                                        viewId = ViewIds.upload_child_document_tv_time;
                                        CustomEditText timeEditText = (CustomEditText) ViewFinder.findRequiredView(viewId, view);
                                        if (timeEditText != null) {
                                            viewId = ViewIds.upload_child_document_tv_title;
                                            CustomEditText titleEditText = (CustomEditText) ViewFinder.findRequiredView(viewId, view);
                                            if (titleEditText != null) {
                                                return new UploadChildDocumentBinding((LinearLayout) view, clearButton, clearTimeButton, mediaImage, noteEditText, timeEditText, titleEditText);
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
        // Reached only when one of the required lookups returned null; getResourceName turns the
        // last viewId into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @Override
    public final void showDefaultScreen() {
        CustomEditText uploadChildDocumentTvTitle = ((UploadChildDocumentBinding) getBinding()).titleEditText;
        // An empty title ends submission at once, before the attachment check and before any
        // request is built.
        if (!ViewUtils.validateNotEmpty(uploadChildDocumentTvTitle)) {
            return;
        }
        // With a title but no attachments, the please_attach_file error is shown and nothing is
        // sent.
        if (this.medias.isEmpty()) {
            showErrorCode(StringResources.please_attach_file);
            return;
        }
        // String.valueOf turns a null getText() into the four-letter text "null", not an empty
        // string.
        String valueOf = String.valueOf(((UploadChildDocumentBinding) getBinding()).titleEditText.getText());
        String valueOf2 = String.valueOf(((UploadChildDocumentBinding) getBinding()).timeEditText.getText());
        String valueOf3 = String.valueOf(((UploadChildDocumentBinding) getBinding()).noteEditText.getText());
        // Missing extras become empty strings, so buildUserRequest never receives null for these
        // two arguments.
        String stringExtra = getIntent().getStringExtra("intent_injury_child");
        if (stringExtra == null) {
            stringExtra = "";
        }
        String stringExtra2 = getIntent().getStringExtra("intent_injury_child_name");
        if (stringExtra2 == null) {
            stringExtra2 = "";
        }
        UploadChildDocumentViewModel uploadChildDocumentViewModel = (UploadChildDocumentViewModel) viewModel.getValue();
        ArrayList files = this.medias;
        UserSession userSession = ThemeDefaults.DEFAULT_STYLE;
        // Session values are read through UserSession's static getters at submit time, so they
        // reflect the session as it is when the user submits.
        String userId = UserSession.getUserId();
        String userName = UserSession.getUserName();
        String centreId = UserSession.getCentreId();
        String centreName = UserSession.getCentreName();
        String roleId = UserSession.getRoleId();
        // Argument order is user id, user name, centre id, centre name, the
        // "intent_injury_child_name" extra, the "intent_injury_child" extra, title, time, note,
        // role id and files; swapping any two of these strings would not be caught by the
        // compiler.
        RequestFactory requestFactory = uploadChildDocumentViewModel.repository;
        // Collect the upload flow within the view model's scope
        j3_2.u(j3_2.w(requestFactory.buildUserRequest(userId, userName, centreId,
                centreName, stringExtra2, stringExtra, valueOf, valueOf2, valueOf3, roleId, files),
                new UploadChildDocumentCollector(uploadChildDocumentViewModel, null)),
                com.bumptech.glide.e_2.G(uploadChildDocumentViewModel));
    }
}
