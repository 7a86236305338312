/*
 * Screen for writing a new message-board post, or editing one passed in the launching intent, with
 * media attachments and tagged staff. setupToolbarButtons reads the optional MessageModel.
 * setupObservers creates the media list, staff list and loading dialog and, when editing, refills
 * the text and both lists from that model. showDefaultScreen and submitMessage then read those
 * lists: the first checks the text and hands the media list to MediaUploader, the second packs
 * text, lists and session values into a PostMessageFlow built from the view model's repository.
 * onInitViews observes the view model's session and send state as LiveData.
 */
package au.com.dortelio.ui.messageboard.add;

import utils.ActivityUtils;

import app.injection.ActivityActionConsumer;
import injection.ActivityExtrasProducer;
import producers.ActivityProducer;
import app.injection.AddMessageClickListener;
import app.injection.AddMessageCollector;
import app.injection.AddMessageResultCallback;
import flow.MutableStateFlow;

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
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import au.com.dortelio.domain.model.MediaModel;
import au.com.dortelio.domain.model.MessageModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;

import app.ui.ViewProvider;

import snapshot.DispatchLambda;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.measurement.j3_2;

import contracts.StartForResultContract;

import cq.k_2;

import app.sync.PostMessageFlow;
import app.sync.RequestFactory;

import app.ui.binding.RelativeFormBinding;
import databinding.ToolbarBinding;

import eq.k0_2;

import app.ui.util.ThemeDefaults;
import app.ui.util.ViewUtils;

import hq.f0_2;
import hq.i0_2;
import hq.i_2;

import intents.ParcelableExtras;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import loading.LoadingDialog;

import media.MediaUploader;

import observers.LiveDataObserver;

import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;

import session.UserSession;

import app.upload.UploadObserver;

import views.ViewFinder;

import vp.u_2;

/**
 * medias, staffs and loadingView stay null until setupObservers runs, and each method that reads
 * them ends in a throw when they are still null.
 */
public final class AddMessageActivity extends Hilt_AddMessageActivity<RelativeFormBinding> {
    /**
     * Built on first getValue; the arguments follow ViewModelLazy's order of class, store
     * producer, factory producer and extras producer, so ActivityProducer 1 supplies the store and
     * ActivityProducer 0 the factory.
     */
    public final ViewModelLazy viewModel;
    /**
     * Null for a new message; set from the intent in setupToolbarButtons, and submitMessage sends
     * its messageId, or null when it is absent.
     */
    public MessageModel messageModel;
    /**
     * Tagged staff as UserModel entries; submitMessage joins their names into one string, and
     * setupObservers shows their count on buttonTwo.
     */
    public ArrayList staffs;

    public final ActivityResultLauncher staffLauncher;
    public final ActivityResultLauncher mediaLauncher;
    /**
     * Attachments as MediaModel entries; setupObservers shows their count on buttonOne.
     */
    public List medias;
    public LoadingDialog loadingView;

    public AddMessageActivity() {
        ActivityProducer factoryProducer = new ActivityProducer(this, 0);
        ActivityProducer storeProducer = new ActivityProducer(this, 1);
        ActivityExtrasProducer extrasProducer = new ActivityExtrasProducer(this, 0);
        this.viewModel = new ViewModelLazy(u_2.a(AddMessageViewModel.class), storeProducer,
                factoryProducer, extrasProducer);
        // Both launchers are registered in the constructor because AndroidX requires
        // registerForActivityResult before the activity is created; AddMessageResultCallback 0
        // takes media results and 1 takes staff results.
        StartForResultContract mediaPickerContract = new StartForResultContract();
        AddMessageResultCallback call = new AddMessageResultCallback(this, 0);
        this.mediaLauncher = this.registerForActivityResult(mediaPickerContract, call);
        StartForResultContract staffPickerContract = new StartForResultContract();
        AddMessageResultCallback staffPickerCallback = new AddMessageResultCallback(this, 1);
        this.staffLauncher = this.registerForActivityResult(staffPickerContract, staffPickerCallback);
    }

    @Override
    public final void onInitExtras(Bundle bundle) {
        ActivityUtils.setup(this);
    }

    @Override
    public final void onInitViews() {
        // Observing with this activity as owner ties both subscriptions to its lifecycle, so
        // LiveData drops them when the activity is destroyed; session changes go to DispatchLambda
        // 28 and send-state changes to UploadObserver.
        DispatchLambda sessionHandler = new DispatchLambda(28, this);
        MutableStateFlow sessionFlow = ((AddMessageViewModel) this.viewModel.getValue()).sessionFlow;
        LiveData liveData = d_2.d(sessionFlow);
        LiveDataObserver sessionObserver = new LiveDataObserver(13, sessionHandler);
        liveData.observe(this, sessionObserver);
        i0_2 sendState = ((AddMessageViewModel) this.viewModel.getValue()).sendState;
        liveData = d_2.d(sendState);
        UploadObserver uploadObserver = new UploadObserver(this);
        liveData.observe(this, uploadObserver);
    }

    @Override
    public final void setupToolbarButtons() {
        super.setupToolbarButtons();
        ((AppCompatImageButton) this.getToolbarBinding().leftButton).setImageResource(Drawable2.ic_action_back);
        ((AppCompatImageButton) this.getToolbarBinding().rightButton).setImageResource(Drawable2.ic_action_send);
        Intent intent = this.getIntent();
        tb1.f("getIntent(...)", intent);
        // The extra under "intent_program_detail" is the post being edited; when it is missing,
        // messageModel stays null and the title below reads new_message instead of edit_message.
        // setupObservers prefills the form only when this has already set messageModel.
        this.messageModel = (MessageModel) (Parcelable) ParcelableExtras.getParcelableExtra(intent,
                "intent_program_detail", MessageModel.class);
        if (this.messageModel != null) {
            ((CustomTextView) this.getToolbarBinding().titleText).setText(StringResources.edit_message);
        } else {
            ((CustomTextView) this.getToolbarBinding().titleText).setText(StringResources.new_message);
        }
    }

    @Override
    public final void showDefaultScreen() {
        CustomEditText editText = ((RelativeFormBinding) this.getBinding()).editText;
        tb1.f("addMessageEdtText", editText);
        // Nothing happens when ViewUtils.validateNotEmpty rejects the text; otherwise the current
        // medias list goes to MediaUploader with ActivityActionConsumer action 3.
        if (ViewUtils.validateNotEmpty(editText)) {
            new DecimalFormat("#.##");
            List mediaList = this.medias;
            // medias is null only if setupObservers has not run yet, and then this throws instead
            // of uploading.
            if (mediaList == null) {
                tb1.D("medias");
                throw null;
            } else {
                MediaUploader.upload(mediaList, new ActivityActionConsumer(this, 3));
            }
        }
    }

    @Override
    public final void setupObservers() {
        // Creating the lists and dialog here means showDefaultScreen, submitMessage, showLoading
        // and hideLoading all depend on this running first.
        this.medias = new ArrayList();
        this.staffs = new ArrayList();
        this.loadingView = new LoadingDialog();
        MessageModel model = this.messageModel;
        // The prefill runs only in edit mode; for a new message both lists stay empty and the
        // listeners below are still attached.
        if (model != null) {
            CustomEditText editText = ((RelativeFormBinding) this.getBinding()).editText;
            String text = model.post;
            editText.setText(text);
            String mediaUrl = model.mediaUrl;
            // An empty mediaUrl means no attachments; otherwise it is passed with a comma
            // delimiter to k_2.u0, and each resulting string becomes one MediaModel.
            if (mediaUrl.length() > 0) {
                String[] urls = (String[]) ((Collection) k_2.u0(mediaUrl, new String[]{","}))
                        .toArray(new String[0]);
                int urlCount = urls.length;

                for (int index = 0; index < urlCount; ++index) {
                    String url = urls[index];
                    String type;
                    // The type comes from k_2.Z checks taken in order: ".mp4" gives video, then
                    // ".pdf" gives pdf, and anything else falls through to image.
                    if (k_2.Z(url, ".mp4")) {
                        type = "video";
                    } else if (k_2.Z(url,
                            ".pdf")) {
                        type = "pdf";
                    } else {
                        type = "image";
                    }

                    // The stored URL fills both URL slots of the copy, and the type chosen above
                    // is the only other value set from the post.
                    MediaModel media = MediaModel.copy(new MediaModel(), (String) null, type, (String) null,
                            (String) null, url, url, (String) null, 0L, 0L, false, 973);
                    List mediaList = this.medias;
                    if (mediaList != null) {
                        mediaList.add(media);
                        CustomClickTextView mediaCountView = ((RelativeFormBinding) this.getBinding()).buttonOne;
                        mediaList = this.medias;
                        if (mediaList != null) {
                            // The label is rewritten after each addition; medias starts empty
                            // here, so after the loop it shows the number of strings from
                            // mediaUrl, e.g. three give "3".
                            String count = String.valueOf(mediaList.size());
                            mediaCountView.setText(count);
                        } else {
                            tb1.D("medias");
                            throw null;
                        }
                    } else {
                        tb1.D("medias");
                        throw null;
                    }
                }
            }

            // staffNames is read at the same index as staffIds, so it needs at least as many
            // entries, or get throws IndexOutOfBoundsException.
            if (!model.staffIds.isEmpty()) {
                int staffCount = model.staffIds.size();

                for (int index = 0; index < staffCount; ++index) {
                    // Each staff entry is built only from the id and name found at this index;
                    // every other argument is fixed.
                    UserModel staff = UserModel
                            .copy(new UserModel(),
                                    (String) model.staffIds.get(index),
                                    (String) null,
                                    (String) null,
                                    (String) null,
                                    (String) null,
                                    (String) null,
                                    (String) null,
                                    (String) null,
                                    (String) null,
                                    (String) null,
                                    (String) null,
                                    (String) null,
                                    (String) null,
                                    (String) null,
                                    (String) null,
                                    (String) model.staffNames.get(index),
                                    (String) null,
                                    (int) -2,
                                    (int) -67108865, (int) -1);
                    List staffList = this.staffs;
                    if (staffList != null) {
                        staffList.add(staff);
                        CustomClickTextView staffCountView = ((RelativeFormBinding) this.getBinding()).buttonTwo;
                        List currentStaffs = this.staffs;
                        if (currentStaffs != null) {
                            // As with media, the final label text equals the number of staff ids,
                            // e.g. two ids end with "2".
                            String count = String.valueOf(currentStaffs.size());
                            staffCountView.setText(count);
                        } else {
                            tb1.D("staffs");
                            throw null;
                        }
                    } else {
                        tb1.D("staffs");
                        throw null;
                    }
                }
            }
        }

        // layoutOne gets listener 0 and layoutTwo listener 1, for new and edited messages alike.
        RelativeLayout layout = ((RelativeFormBinding) this.getBinding()).layoutOne;
        AddMessageClickListener clickListener = new AddMessageClickListener(this, 0);
        layout.setOnClickListener(clickListener);
        layout = ((RelativeFormBinding) this.getBinding()).layoutTwo;
        clickListener = new AddMessageClickListener(this, 1);
        layout.setOnClickListener(clickListener);
    }

    /**
     * Reads every input from the screen, the lists and the session at the moment of the call; it
     * throws if setupObservers has not yet created the lists.
     */
    public final void submitMessage() {
        MessageModel model = this.messageModel;
        // A null messageId is passed for a new post, and the existing id is passed when editing.
        String messageId = model == null ? null : model.messageId;

        AddMessageViewModel addMessageViewModel = (AddMessageViewModel) this.viewModel.getValue();
        // String.valueOf turns a null getText result into the text "null" instead of throwing.
        String message = String.valueOf(((RelativeFormBinding) this.getBinding()).editText.getText());
        List mediaList = this.medias;
        if (mediaList == null) {
            tb1.D("medias");
            throw null;
        }

        StringBuilder builder = new StringBuilder();
        List staffList = this.staffs;
        if (staffList == null) {
            tb1.D("staffs");
            throw null;
        }

        // The separator starts empty and becomes ", " after the first name, so staff named A and B
        // give "A, B", one staff gives just the name, and no staff gives an empty string.
        String separator = "";
        for (UserModel it : (List<UserModel>) staffList) {
            builder.append(separator);
            builder.append(it.name);
            separator = ", ";
        }

        String staffNames = builder.toString();
        tb1.f("toString(...)", staffNames);

        ArrayList staffs = this.staffs;
        if (staffs == null) {
            tb1.D("staffs");
            throw null;
        }

        // Most values come from static UserSession getters; only the staff name is read from the
        // ThemeDefaults.DEFAULT_STYLE instance.
        UserSession session = ThemeDefaults.DEFAULT_STYLE;
        String userId = UserSession.getUserId();
        String accessToken = UserSession.getAccessToken();
        String centreName = UserSession.getCentreName();
        String centreId = UserSession.getCentreId();
        String staffName = session.getStaffName();
        String centreAlias = UserSession.getCentreAlias();
        RequestFactory repository = addMessageViewModel.repository;
        repository.getClass();
        tb1.g("staffName", staffName);
        tb1.g("centreAlias", centreAlias);
        // The staffs list is passed as well as the joined names, so the flow gets both the
        // UserModel entries and the display string; the view model's own repository builds it.
        PostMessageFlow postFlow = new PostMessageFlow(repository, mediaList, centreAlias, staffNames, messageId,
                userId, centreId, accessToken, centreName, staffName, message, staffs, null);
        // The flow is wrapped in i_2, combined with k0_2.b and an AddMessageCollector bound to the
        // view model, and handed to j3_2.u together with e_2.G of that view model.
        j3_2.u(j3_2.w(j3_2.q(new i_2(postFlow), k0_2.b), new AddMessageCollector(addMessageViewModel, null)),
                e_2.G(addMessageViewModel));
    }

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final RelativeFormBinding createBinding() {
        // The screen name is set before inflation, so it is recorded even when a required view is
        // missing and the method throws.
        setScreenName("AddMessageActivity");
        View view = this.getLayoutInflater().inflate(LayoutIds.activity_add_message, null, false);

        // inflater always holds the id currently being looked up, so when any lookup returns null
        // the nested checks fall through and the exception below names that id's resource.
        int inflater = ViewIds.add_message_edt_text;
        CustomEditText editText = (CustomEditText) ViewFinder.findChildViewById(inflater, view);
        CustomEditText customEditText = editText;

        if (customEditText != null ) {
            inflater = ViewIds.add_message_imv_picture;
            ImageView img1 = (ImageView) ViewFinder.findChildViewById(inflater, view);
            ImageView imageView1 = img1;
            // The picture and tag images, the bottom bar, the banner ad container and the toolbar
            // are only checked for presence; none of them is stored in the returned binding.
            if (imageView1 != null) {
                inflater = ViewIds.add_message_imv_tag;
                img1 = (ImageView) ViewFinder.findChildViewById(inflater, view);
                imageView1 = img1;
                if (imageView1 != null) {
                    inflater = ViewIds.add_message_ll_bottom;
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflater, view);
                    LinearLayout linearLayout1 = linearLayout;
                    if (linearLayout1 != null) {
                        inflater = ViewIds.add_message_ll_media;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(inflater, view);
                        RelativeLayout relativeLayout1 = relativeLayout;
                        if ( relativeLayout1 != null ) {
                            inflater = ViewIds.add_message_rl_tag;
                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewFinder.findChildViewById(inflater, view);
                            RelativeLayout relativeLayout3 = relativeLayout2;
                            if ( relativeLayout3 != null ) {
                                inflater = ViewIds.add_message_tv_pic;
                                CustomClickTextView customClickTextView = (CustomClickTextView) ViewFinder.findChildViewById(inflater, view);
                                CustomClickTextView customClickTextView1 = customClickTextView;
                                if (customClickTextView1 != null) {
                                    inflater = ViewIds.add_message_tv_tag;
                                    CustomClickTextView customClickTextView2 = (CustomClickTextView) ViewFinder.findChildViewById(inflater, view);
                                    CustomClickTextView customClickTextView3 = customClickTextView2;
                                    if (customClickTextView3 != null) {
                                        inflater = ViewIds.fragment_banner_ads;
                                        FragmentContainerView bannerAds = (FragmentContainerView) ViewFinder.findChildViewById(inflater, view);
                                        FragmentContainerView fragment = bannerAds;
                                        if ( fragment != null) {
                                            inflater = ViewIds.layout_toolbar;
                                            View layoutToolbar = ViewFinder.findChildViewById(inflater, view);
                                            View v = layoutToolbar;
                                            if (v != null) {
                                                ToolbarBinding.bind(layoutToolbar);
                                                // The root view is cast to RelativeLayout, so the
                                                // layout's root must be one or this throws
                                                // ClassCastException.
                                                return new RelativeFormBinding((RelativeLayout) view, customEditText, relativeLayout1, relativeLayout3, customClickTextView1, customClickTextView3);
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

        // The message is "Missing required view with ID: " followed by the full resource name of
        // the first view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(inflater)));
    }

    @Override
    public final void hideLoading() {
        // Any exception here is ignored, including the throw when loadingView is still null, so
        // hiding before the dialog exists does nothing.
        try {
            LoadingDialog dialog = this.loadingView;
            if (dialog != null) {
                dialog.dismiss();
            } else {
                tb1.D("loadingView");
                throw null;
            }
        } catch (Exception e) {
            ;
        }

    }

    @Override
    public final void showLoading() {
        LoadingDialog dialog = this.loadingView;
        if (dialog != null) {
            // Showing is skipped while the dialog is already added, so repeated calls do not add
            // the same fragment twice.
            if (!dialog.isAdded()) {
                dialog = this.loadingView;
                if (dialog != null) {
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    tb1.f("getSupportFragmentManager(...)", fragmentManager);
                    dialog.show(fragmentManager, "");
                } else {
                    tb1.D("loadingView");
                    throw null;
                }
            }
        } else {
            // Unlike hideLoading, a missing dialog here is not caught, so showLoading must not run
            // before setupObservers.
            tb1.D("loadingView");
            throw null;
        }
    }
}
