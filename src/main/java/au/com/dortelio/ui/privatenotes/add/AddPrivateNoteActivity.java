/*
 * Screen for writing a private note about a child and sending it with any attached media. The
 * child arrives as a parcelable intent extra, and without it the screen closes at once. Sending
 * first checks that the text box is not empty, then shows a loading dialog and uploads the
 * collected media. saveNote builds a submit request from the note text, the media list, the child
 * and the signed-in session, and hands the results to the view model. The activity observes the
 * view model's loading and send states to update itself.
 */
package au.com.dortelio.ui.privatenotes.add;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;

import ui.privatenotes.AddPrivateNoteCollector;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.measurement.j3_2;

import dispatch.DispatcherHolder;
import contract.StartActivityForResult;
import flow.ApiCallFlow;
import app.resources2.Drawable2;
import app.resources2.ViewIds;
import app.resources2.LayoutIds;
import app.resources2.StringResources;

import app.intent.IntentExtras;

import java.text.DecimalFormat;
import java.util.ArrayList;

import injection.ActivityFactoryProvider;
import injection.UploadCallback;

import session.SessionHolder;
import app.ui.util.ViewUtils;

import databinding.AddPrivateNoteBinding;
import databinding.ToolbarBinding;

import app.sync.ReflectionPayload;
import app.sync.SubmitInjuryMediaContinuation;

import session.UserSession;
import reflect.ReflectionFactory;
import utils.ActivityUtils;
import views.ViewFinder;
import media.MediaUploader;

import provider.ActivityStoreProvider;
import app.observer.ScreenObserver;
import observers.LiveDataObserver;
import snapshot.DispatchLambda;
import loading.LoadingDialog;
import app.adapter.PopupItemListener;
import menu.ClickHandler;


public final class AddPrivateNoteActivity extends Hilt_AddPrivateNoteActivity<AddPrivateNoteBinding> {

    /**
     * Created in setupObservers, shown by showLoading2 and closed by access$hideLoading.
     */
    public LoadingDialog loadingView;
    /**
     * Registered in the constructor because result launchers must be registered before the
     * activity reaches STARTED; its results go to a PopupItemListener holding this activity.
     */
    public final ActivityResultLauncher<Intent> attachLauncher;
    public static final int DEFAULT_CODE2 = 0;
    /**
     * Set from the intent in setupObservers; saveNote throws if it is still unset.
     */
    public UserModel child;
    /**
     * Media attached to the note: created empty in setupObservers, passed to MediaUploader.upload
     * in showDefaultScreen and into the submit request in saveNote.
     */
    public ArrayList medias;
    /**
     * Builds AddPrivateNoteViewModel lazily on the first getValue() call and returns that same
     * instance afterwards.
     */
    public final ViewModelLazy viewModel$delegate;

    /**
     * The dialog is shown only when it is not already added, because showing the same
     * DialogFragment again while it is attached fails.
     */
    public final void showLoading2() {
        if (!this.loadingView.isAdded()) {
            this.loadingView.show(
                    this.getSupportFragmentManager(),
                    "");
        }
    }

    @Override
    public final void onInitViews() {
        // loadingState is the repository's own scope flow (see the view model), so loading changes
        // published by the repository reach the DispatchLambda observer here.
        LiveData loadingState1 = d_2.d(((AddPrivateNoteViewModel) this
                .viewModel$delegate.getValue()).loadingState);
        DispatchLambda dispatchLambda = new DispatchLambda(
                29, this);
        loadingState1.observe(this, new LiveDataObserver(
                14, dispatchLambda));
        // Changes to sendState are passed to a ScreenObserver that holds this activity.
        d_2.d(((AddPrivateNoteViewModel) this
                .viewModel$delegate.getValue()).sendState)
                .e(this, new ScreenObserver(this));
    }

    @Override
    public final void setupToolbarButtons() {
        // The inherited toolbar setup runs first, then its icons and title are replaced: the right
        // button gets a send icon and the left a back icon.
        super.setupToolbarButtons();
        ((AppCompatImageButton) getToolbarBinding().rightButton).setImageResource(
                Drawable2.ic_action_send);
        ((AppCompatImageButton) getToolbarBinding().leftButton).setImageResource(
                Drawable2.ic_action_back);
        ((CustomTextView) getToolbarBinding().titleText).setText(au.com.dortelio.R.string.add_note_private);
    }

    @Override
    public final void setupObservers() {
        // medias and loadingView must exist before showDefaultScreen, showLoading2 or saveNote
        // run, because those methods read them without null checks.
        medias = new ArrayList<>();
        loadingView = new LoadingDialog();
        Intent intent = getIntent();
        tb1.f("getIntent(...)", intent);
        // Reads the child under the same key that PrivateNoteActivity.showDefaultScreen writes; a
        // missing extra gives null.
        UserModel userModel = (UserModel) (Parcelable) IntentExtras.getParcelable(intent, "intent_injury_child", UserModel.class);
        if (userModel != null) {
            this.child = userModel;
            AddPrivateNoteBinding addPrivateNoteBinding = (AddPrivateNoteBinding) getBinding();
            ClickHandler clickHandler = new ClickHandler(5, this);
            // The media area gets its click listener only when a child is present.
            addPrivateNoteBinding.addPrivateNoteLlMedia.setOnClickListener(clickHandler);
            return;
        } else {
            // Without a child nothing can be sent, so the screen closes.
            finish();
            return;
        }
    }

    public final void saveNote() {
        AddPrivateNoteViewModel viewModel = (AddPrivateNoteViewModel) this.viewModel$delegate.getValue();
        UserModel child = this.child;
        if (child != null) {
            UserModel userModel = child;
            String text = String.valueOf(((AddPrivateNoteBinding) this.getBinding()).addPrivateNoteEdtText
                    .getText());
            ArrayList medias = this.medias;
            String childId = userModel.id;
            String childName = userModel.name;
            // Centre id, name, token, user id and alias come from static UserSession getters,
            // while the staff name comes from the held session instance.
            UserSession session = SessionHolder.session;
            String centreId = UserSession.getCentreId();
            String centreName = UserSession.getCentreName();
            String token = UserSession.getToken();
            String userId = UserSession.getUserId();
            String staffName = session.getStaffName();
            String centreAlias = UserSession.getCentreAlias();
            ReflectionPayload repository = viewModel.repository;
            // The continuation carries everything the request needs: the media list, the view
            // model's repository, the session values, the child's id and name, and the note text;
            // the last argument is null.
            SubmitInjuryMediaContinuation continuation = new SubmitInjuryMediaContinuation(medias,
                    repository,
                    centreAlias,
                    centreId,
                    centreName,
                    token,
                    userId,
                    staffName,
                    childId,
                    childName,
                    text, null);
            // The request is wrapped in an ApiCallFlow, combined with DispatcherHolder.IO and
            // collected by an AddPrivateNoteCollector built with this view model.
            j3_2.u(j3_2.w(j3_2.q(new ApiCallFlow(continuation), DispatcherHolder.IO),
                    new AddPrivateNoteCollector(viewModel, null)), e_2.G(viewModel));
            return;
        } else {
            // Reached only when child was never set; the method then throws instead of sending.
            tb1.D("child");
            throw null;
        }
    }

    public AddPrivateNoteActivity() {
        ActivityStoreProvider activityStoreProvider = new ActivityStoreProvider(
                this, 6);
        // androidx ViewModelLazy takes the class, a store producer, a factory producer and an
        // extras producer; nothing is built until getValue().
        this.viewModel$delegate = new ViewModelLazy(ReflectionFactory.getKotlinClass(
                AddPrivateNoteViewModel.class), new ActivityStoreProvider(this, 7), activityStoreProvider,
                new ActivityFactoryProvider(this, 18));
        StartActivityForResult contract = new StartActivityForResult();
        PopupItemListener popupItemListener = new PopupItemListener(24, this);
        this.attachLauncher = registerForActivityResult(contract, popupItemListener);
    }

    @Override
    public final AddPrivateNoteBinding createBinding() {
        setScreenName(
                "AddPrivateNoteActivity");
        // Inflated without a parent; the root is later cast to RelativeLayout for the binding.
        View view = (View) this.getLayoutInflater().inflate(
                LayoutIds.activity_add_private_note,
                null, false);
        String resourceName;
        CustomEditText addPrivateNoteEdtText;
        RelativeLayout addPrivateNoteLlMedia;
        CustomClickTextView addPrivateNoteTvPic;
        // viewId always holds the id being checked, so when a lookup fails the exception below
        // names the first missing view. The picture view, bottom bar and banner container must be
        // present but are not kept in the binding.
        int viewId = ViewIds.add_message_imv_picture;
        if ((ImageView) ViewFinder.findView(
                viewId,
                view) != null) {
            viewId = ViewIds.add_private_note_edt_text;
            if ((addPrivateNoteEdtText = (CustomEditText) ViewFinder.findView(
                    viewId,
                    view)) != null) {
                viewId = ViewIds.add_private_note_ll_bottom;
                if ((LinearLayout) ViewFinder.findView(
                        viewId,
                        view) != null) {
                    viewId = ViewIds.add_private_note_ll_media;
                    if ((addPrivateNoteLlMedia = (RelativeLayout) ViewFinder.findView(
                            viewId,
                            view)) != null) {
                        viewId = ViewIds.add_private_note_tv_pic;
                        if ((addPrivateNoteTvPic = (CustomClickTextView) ViewFinder.findView(
                                viewId,
                                view)) != null) {
                            viewId = ViewIds.fragment_banner_ads;
                            if ((FragmentContainerView) ViewFinder.findView(
                                    viewId,
                                    view) != null) {
                                viewId = ViewIds.layout_toolbar;
                                View toolbarView = ViewFinder.findView(
                                        viewId, view);

                                if (toolbarView != null) {
                                    // The returned toolbar binding is not stored here.
                                    ToolbarBinding.bind(toolbarView);

                                    return new AddPrivateNoteBinding((RelativeLayout) view,
                                            addPrivateNoteEdtText,
                                            addPrivateNoteLlMedia,
                                            addPrivateNoteTvPic);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; for example, if the edit text is missing, viewId
        // is still add_private_note_edt_text, and that resource name appears in the message.
        resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException(
                "Missing required view with ID: " + resourceName);
    }

    @Override
    public final void onInitExtras(Bundle bundle) {
        // Only applies the theme; the bundle is not read.
        ActivityUtils.applyTheme(this);
    }


    @Override
    public final void showDefaultScreen() {
        // Nothing happens when the text box fails validateNotEmpty; otherwise the loading dialog
        // opens before the upload starts, so it covers the whole upload.
        if (ViewUtils.validateNotEmpty(((AddPrivateNoteBinding) getBinding()).addPrivateNoteEdtText)) {
            showLoading2();
            new DecimalFormat("#.##");

            // Completion of the upload is handled by an UploadCallback that is given this
            // activity.
            MediaUploader.upload(
                    this.medias,
                    new UploadCallback(this, 1));
            return;
        }
        return;
    }



    /**
     * Static entry point so that code holding an activity instance can close its loading dialog.
     */
    public static final void access$hideLoading(
            AddPrivateNoteActivity addPrivateNoteActivity) {
        addPrivateNoteActivity.getClass();
        try {
            addPrivateNoteActivity.loadingView.dismiss();
        } catch (Exception e) {
            // failures while dismissing the loading dialog are ignored
        }
    }
}
