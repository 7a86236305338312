/*
 * Shows a preview of the single URL passed under "bundle_url" and picks one viewer for it: an
 * ExoPlayer for video or audio, the embedded YouTube player for YouTube links, a PDF view whose
 * file comes from a background DownloadUrlTask, or a zoomable image loaded through Glide.
 * createBinding inflates and checks the views, and initUi reads the argument and chooses the
 * viewer. onResume, onPause and onStop build and release the player, saving position, item index
 * and play-when-ready so that preparePlayer can restore them. The wasResumed flag is shared state
 * that gates both the loading dialog and autoplay.
 */
package app.library.download;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.e1_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.ui.PlayerView;

import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.base.viewmodel.DownloadViewModel;

import app.delegate.LazyFactory;

import callbacks.PlayerReadyCallback;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.internal.ads.tb1;
import com.ortiz.touchview.TouchImageView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import dispatch.DispatcherHolder;

import databinding.PreviewBinding;
import databinding.ToolbarBinding;

import kotlin.jvm.internal.Ref;

import lazy.LazyHolder;

import loading.LoadingDialog;

import menu.ClickHandler;

import app.observer.ScreenObserver;

import app.calendar.ViewModelCreationFactory;
import app.calendar.ViewModelFactoryProvider;
import app.calendar.ViewModelStoreOwnerProvider;

import reflect.ReflectionFactory;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import strings.StringConcat;

import text.StringUtils;

import app.ui.util.ViewUtils;

import app.ui.ViewProvider;

import delegates.ViewModelDelegates;

import views.ViewFinder;

import youtube.YouTubePlayer;

import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;

public final class PreviewFragment extends HiltBaseFragment<PreviewBinding> {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Lazily resolves the DownloadViewModel; initListeners observes its downloadProgress.
     */
    public final ViewModelLazy viewModel;
    /**
     * One dialog instance is reused for every show and hide; initUi sets its title, and it is
     * shown in the child fragment manager.
     */
    public final LoadingDialog loadingDialog;
    public YouTubePlayer youTubePlayer;
    /**
     * Non-null only between preparePlayer and releasePlayer; onResume tests for null to decide
     * whether to build a new player.
     */
    public ExoPlayer player;
    public String url;
    /**
     * True from a resume with a non-empty url until the next pause.
     */
    public boolean wasResumed;
    /**
     * The three saved fields are written by releasePlayer and read by preparePlayer. They start at
     * false and 0, so the first player starts paused unless the page is resumed, at item 0 and
     * position 0.
     */
    public boolean savedPlayWhenReady;
    public long savedPosition;
    public int savedWindowIndex;
    /**
     * Its permission results go to a DownloadObserver that holds this fragment.
     */
    public final ActivityResultLauncher resultLauncher;

    /**
     * All three view-model providers share one ownerLazy, so they resolve the same store owner.
     * url starts empty, so onResume does nothing until initUi has read the argument.
     */
    public PreviewFragment() {
        LazyHolder ownerLazy = LazyFactory.create(new e1_2(28, this), 23);
        this.viewModel = ViewModelDelegates.createViewModelLazy(this, ReflectionFactory.getOrCreateKotlinClass(
                DownloadViewModel.class), new ViewModelStoreOwnerProvider(ownerLazy, 22),
                new ViewModelFactoryProvider(ownerLazy, 22),
                new ViewModelCreationFactory(this, ownerLazy, 22));
        this.loadingDialog = new LoadingDialog();
        this.url = "";
        // Registered in the constructor because AndroidX requires activity-result registration
        // before the fragment is created.
        ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
        this.resultLauncher = registerForActivityResult(contract, new DownloadObserver(this));
    }

    /**
     * Looks up each required child in a fixed order, and id always holds the last id tried. When a
     * lookup returns null, the nested ifs fall through to the throw with id naming the missing
     * view; if imv_preview is absent, for example, the message carries that view's resource name.
     * The toolbar binding is created but not kept.
     */
    @Override
    public final ViewProvider createBinding(LayoutInflater inflater, ViewGroup container) {
        tb1.g("inflater", inflater);
        View root = inflater.inflate(LayoutIds.fragment_preview_image, container, false);
        int id = ViewIds.btn_save;
        ImageButton btnSave = (ImageButton) ViewFinder.findChildViewById(id, root);
        if (btnSave != null) {
            id = ViewIds.fragment_preview_vv;
            PlayerView fragmentPreviewVv = (PlayerView) ViewFinder.findChildViewById(id, root);
            if (fragmentPreviewVv != null) {
                id = ViewIds.imv_preview;
                TouchImageView imvPreview = (TouchImageView) ViewFinder.findChildViewById(id, root);
                if (imvPreview != null) {
                    id = ViewIds.layout_toolbar;
                    View layoutToolbar = ViewFinder.findChildViewById(id, root);
                    if (layoutToolbar != null) {
                        ToolbarBinding.bind(layoutToolbar);
                        id = ViewIds.view_pdf_file;
                        PDFView viewPdfFile = (PDFView) ViewFinder.findChildViewById(id, root);
                        if (viewPdfFile != null) {
                            id = ViewIds.view_youtube_player;
                            YouTubePlayerView viewYoutubePlayer = (YouTubePlayerView)
                                    ViewFinder.findChildViewById(id, root);
                            if (viewYoutubePlayer != null) {
                                return new PreviewBinding((RelativeLayout) root, btnSave,
                                        fragmentPreviewVv, imvPreview,
                                        viewPdfFile, viewYoutubePlayer);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Shows the loading dialog only while the fragment is resumed and the dialog is not already
     * up. A null dialog means it has not been shown yet.
     */
    @Override
    public final void showLoading() {
        LoadingDialog loadingDialog = this.loadingDialog;
        Dialog dialog = loadingDialog.getDialog();
        if ((dialog == null || !dialog.isShowing()) && this.wasResumed) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            tb1.f("getChildFragmentManager(...)", childFragmentManager);
            loadingDialog.show(childFragmentManager, "");
        }
    }

    @Override
    public final void initListeners() {
        // The view model's downloadProgress is wrapped by d_2.d and observed with this fragment
        // and a ScreenObserver.
        com.bumptech.glide.d_2.d(((DownloadViewModel) this.viewModel.getValue()).downloadProgress)
                .e(this, new ScreenObserver(this));
    }

    @Override
    public final void initUi() {
        // A missing argument becomes an empty url. Every viewer then stays hidden, and the empty
        // check in onResume skips the window changes and the player setup.
        String url = requireArguments().getString("bundle_url");
        if (url == null) {
            url = "";
        }
        this.url = url;
        if (url.length() == 0) {
            return;
        }
        Lifecycle lifecycle = getLifecycle();
        PreviewBinding binding = (PreviewBinding) this.binding;
        tb1.d(binding);
        YouTubePlayerView viewYoutubePlayer = binding.youtubePlayerView;
        tb1.f("viewYoutubePlayer", viewYoutubePlayer);
        // The YouTube view is added as a lifecycle observer for every non-empty URL, not just
        // YouTube ones.
        lifecycle.addObserver(viewYoutubePlayer);
        LoadingDialog loadingDialog2 = this.loadingDialog;
        loadingDialog2.getClass();
        loadingDialog2.title = "L O A D I N G ...";
        PreviewBinding binding2 = (PreviewBinding) this.binding;
        tb1.d(binding2);
        // The save handler is set before the viewer is chosen, although the YouTube branch hides
        // the button afterwards.
        binding2.saveButton.setOnClickListener(new ClickHandler(4, this));
        // The order of checks is: video or audio goes to the ExoPlayer at the end, otherwise the
        // URL is tried against the YouTube pattern, then tested for pdf, and anything else is
        // treated as an image.
        if (!tb1.a(ViewUtils.getMediaType(this.url), "video")
                && !tb1.a(ViewUtils.getMediaType(this.url), "audio")) {
            String url2 = this.url;
            tb1.g("url", url2);
            // YouTube links are shown in the embedded YouTube player
            if (Pattern.compile("(?:https?://)?(?:www\\.|m\\.)?(?:youtu\\.be/|youtube\\.com/(?:(?:watch)?"
                    + "\\?(?:.*&)?vi?=|(?:embed|v|vi|user)/))([a-zA-Z0-9\\-_])+")
                    .matcher(url2).find()) {
                PreviewBinding binding3 = (PreviewBinding) this.binding;
                tb1.d(binding3);
                // The YouTube path hides the save button and shows the player view, and it never
                // shows the loading dialog.
                binding3.saveButton.setVisibility(8);
                PreviewBinding binding4 = (PreviewBinding) this.binding;
                tb1.d(binding4);
                binding4.youtubePlayerView.setVisibility(0);
                PreviewBinding binding5 = (PreviewBinding) this.binding;
                tb1.d(binding5);
                PlayerReadyCallback listener =
                        new PlayerReadyCallback(2, this);
                YouTubePlayerView viewYoutubePlayer2 = binding5.youtubePlayerView;
                viewYoutubePlayer2.getClass();
                viewYoutubePlayer2.addYouTubePlayerListener(listener);
                PreviewBinding binding6 = (PreviewBinding) this.binding;
                tb1.d(binding6);
                FullscreenListener listener2 = new FullscreenListener(0, this);
                YouTubePlayerView viewYoutubePlayer3 = binding6.youtubePlayerView;
                viewYoutubePlayer3.getClass();
                viewYoutubePlayer3.addFullscreenListener(listener2);
                return;
            }
            // The loading dialog is shown only on the pdf and image paths.
            showLoading();
            if (tb1.a(ViewUtils.getMediaType(this.url), "pdf")) {
                PreviewBinding binding7 = (PreviewBinding) this.binding;
                tb1.d(binding7);
                binding7.pdfView.setVisibility(0);
                // A mutable holder lets the lambda below read a value chosen after the lambda's
                // captured variables are fixed. It starts as "", so an imgix URL with no host
                // passes an empty string on.
                Ref.ObjectRef stringRef = new Ref.ObjectRef();
                stringRef.element = "";
                String str;
                if (StringUtils.contains(this.url, ".imgix.net", false)) {
                    // imgix links are read from the storage bucket named by the first host label
                    Uri urlUri = Uri.parse(this.url);
                    String host = urlUri.getHost();
                    List result;
                    if (host != null) {
                        result = StringUtils.split(host, new String[]{"."});
                    } else {
                        result = null;
                    }
                    Collection collection = (Collection) result;
                    if (collection != null && !collection.isEmpty()) {
                        str = StringConcat.concat(
                                "https://storage.googleapis.com/", (String) result.get(0),
                                urlUri.getPath());
                        stringRef.element = str;
                    }
                } else {
                    str = this.url;
                    stringRef.element = str;
                }
                // The resolved URL is handed to a DownloadUrlTask, which is run through tb1.t on
                // the io dispatcher in the scope given by d_2.D(this).
                tb1.t(
                        com.bumptech.glide.d_2.D(this),
                        DispatcherHolder.io, 0, (scope, continuation) -> new DownloadUrlTask(this,
                                (String) stringRef.element).invoke(continuation), 2);
                return;
            }
            // The image view is sized to the full display in pixels, so a 1080×2340 display gives
            // a 1080×2340 view.
            DisplayMetrics display = new DisplayMetrics();
            BaseActivity requireBaseActivity = requireBaseActivity();
            requireBaseActivity.getWindowManager().getDefaultDisplay().getMetrics(display);
            PreviewBinding binding8 = (PreviewBinding) this.binding;
            tb1.d(binding8);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    display.widthPixels, display.heightPixels);
            binding8.imageView.setLayoutParams(layoutParams);
            PreviewBinding binding9 = (PreviewBinding) this.binding;
            tb1.d(binding9);
            binding9.imageView.setVisibility(0);
            Context requireContext = requireContext();
            PreviewBinding binding10 = (PreviewBinding) this.binding;
            tb1.d(binding10);
            String buildImageUrl = ViewUtils.buildImageUrl(0, this.url);
            ViewUtils.loadGlideImage(requireContext, binding10.imageView, buildImageUrl, null,
                    null);
            return;
        }
        PreviewBinding binding11 = (PreviewBinding) this.binding;
        tb1.d(binding11);
        // Only the video and audio path reaches this point; it shows the player view and builds
        // the player at once.
        binding11.playerView.setVisibility(0);
        preparePlayer();
    }

    /**
     * Builds a new ExoPlayer on each call and never releases an existing one, so callers must have
     * cleared player first; onResume checks this.
     */
    public final void preparePlayer() {
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(requireBaseActivity());
        // Video is capped at SD size.
        trackSelector.setParameters(trackSelector.buildUponParameters().setMaxVideoSizeSd());
        BaseActivity activity = requireBaseActivity();
        ExoPlayer player = new ExoPlayer.Builder(activity).setTrackSelector(trackSelector).build();
        PreviewBinding binding = (PreviewBinding) this.binding;
        tb1.d(binding);
        binding.playerView.setPlayer(player);
        String url = this.url;
        tb1.g("url", url);
        MediaItem.Builder itemBuilder = new MediaItem.Builder();
        itemBuilder.setUri(Uri.parse(url));
        itemBuilder.setMimeType(MimeTypes.APPLICATION_MP4CEA608);
        // Replace the current playlist with the single media item
        player.setMediaItem(itemBuilder.build());
        // A resumed page plays; a page whose view is built again plays on if it played when
        // released.
        player.setPlayWhenReady(this.wasResumed || this.savedPlayWhenReady);
        // The seek runs before prepare, so playback starts at the saved item and position, which
        // are both 0 on the first build.
        player.seekTo(this.savedWindowIndex, this.savedPosition);
        PlayerEventAdapter listener = new PlayerEventAdapter();
        player.addListener(listener);
        player.prepare();
        // Assigned last, so player stays null if building fails before this point.
        this.player = player;
    }

    public final void releasePlayer() {
        // Saves the state before releasing, so the next preparePlayer resumes at the same spot; a
        // pause at 42 seconds, for example, leaves savedPosition at 42000 milliseconds.
        ExoPlayer player = this.player;
        if (player != null) {
            this.savedPosition = player.getCurrentPosition();
            this.savedWindowIndex = player.getCurrentMediaItemIndex();
            this.savedPlayWhenReady = player.getPlayWhenReady();
            player.removeListener(new PlayerEventAdapter());
            player.release();
        }
        // Cleared in every case, so onResume sees null and rebuilds.
        this.player = null;
    }

    /**
     * wasResumed is cleared before releasing, so showLoading does nothing while paused.
     */
    @Override
    public final void onPause() {
        super.onPause();
        this.wasResumed = false;
        // The player is released on every pause, not only when the page is stopped.
        releasePlayer();
    }

    /**
     * Lays the window out edge to edge and hides the system bars over the player view. It then
     * marks the page resumed. A player is rebuilt only for
     * video or audio, and only if a pause or stop released the previous one.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // With an empty url, wasResumed stays false and no window change or player build happens.
        if (this.url.length() == 0) {
            return;
        }
        Window window = requireBaseActivity().getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        Window window2 = requireBaseActivity().getWindow();
        PreviewBinding binding = (PreviewBinding) this.binding;
        tb1.d(binding);
        // The insets controller is bound to the window together with the player view.
        WindowInsetsControllerCompat insetsController =
                new WindowInsetsControllerCompat(window2, binding.playerView);
        // Hides the system bars (7); a swipe shows them for a while.
        insetsController.hide(7);
        insetsController.setSystemBarsBehavior(
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        this.wasResumed = true;
        if (this.player == null && (tb1.a(ViewUtils.getMediaType(this.url), "video")
                || tb1.a(ViewUtils.getMediaType(this.url), "audio"))) {
            preparePlayer();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // onPause has already run by this point and cleared player, so this call finds null and
        // leaves the saved state untouched.
        releasePlayer();
    }

    @Override
    public final void hideLoading() {
        // Any exception thrown while dismissing is caught and ignored.
        try {
            this.loadingDialog.dismissInternal(false, false);
        } catch (Exception e) {
        }
    }
}
