package app.library.download;

import android.app.Dialog;
import android.content.Context;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.e1_2;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelLazy;
import androidx.media3.ui.PlayerView;

import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.base.viewmodel.DownloadViewModel;

import analytics.AnalyticsCollector;
import analytics.AnalyticsCollectorImpl;

import callbacks.PlayerReadyCallback;

import collect.ArrayImmutableList;
import collect.ImmutableLists;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.internal.ads.l6_2;
import com.google.android.gms.internal.ads.tb1;
import com.ortiz.touchview.TouchImageView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import common.MediaItem;
import common.MediaItemBuilder;
import common.PlayerEvent;
import common.VersionInfo;

import contract.ResultContract;

import dispatch.DispatcherHolder;

import cues.CueGroup;

import databinding.PreviewBinding;
import databinding.ToolbarBinding;

import delegates.LazyDelegates;

import loading.LoadingDialog;

import exoplayer.AudioFocusManager;
import exoplayer.ConcatenatedTimeline;
import exoplayer.ExoPlayerBuilder;
import exoplayer.ExoPlayerImpl;
import exoplayer.MediaSourceHolder;
import exoplayer.PlaybackInfo;
import exoplayer.PlaylistEntry;
import exoplayer.PlaylistUpdateMessage;
import exoplayer.TrackSelectorFactory;

import insets.ApiInsetsController;
import insets.ApiWindowInsets;
import insets.InsetsController30;
import insets.LegacyInsetsController;
import insets.LegacyWindowInsets;

import lazy.LazyValue;

import menu.ClickHandler;

import app.observer.ScreenObserver;

import app.calendar.ViewModelCreationFactory;
import app.calendar.ViewModelFactoryProvider;
import app.calendar.ViewModelStoreOwnerProvider;

import reflect.ReflectionFactory;
import reflect.StringRef;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import source.MaskingTimeline;
import source.MediaSource;
import source.ShuffleOrder;

import strings.StringConcat;

import text.StringUtils;

import trackselection.TrackSelector;
import trackselection.TrackSelectorParameters;
import trackselection.TrackSelectorParametersBuilder;

import upstream.BandwidthMeter;
import upstream.BandwidthMeterImpl;

import util.HandlerWrapper;
import logging.Logger;
import util.Util;

import app.ui.util.ViewUtils;

import app.ui.ViewProvider;

import delegates.ViewModelDelegates;

import views.ViewFinder;

import youtube.YouTubePlayer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.regex.Pattern;

/**
 * Full-screen preview of the single URL passed in the "bundle_url" argument. Video and audio go to
 * the media player, YouTube links to the embedded YouTube player, "pdf" to the PDF view, and
 * everything else to the zoomable image view.
 */
public final class PreviewFragment extends HiltBaseFragment<PreviewBinding> {

    public static final int DEFAULT_INDEX = 0;
    public final ViewModelLazy viewModel;
    public final LoadingDialog loadingDialog;
    public YouTubePlayer youTubePlayer;
    public ExoPlayerImpl player;
    public String url;
    public boolean wasResumed;
    public long savedPosition;
    public int savedWindowIndex;
    public final ActivityResultLauncher resultLauncher;

    /**
     * All three view-model providers share one ownerLazy, so they resolve the same store owner.
     * url starts empty, so onResume does nothing until setupPlayer has read the argument.
     */
    public PreviewFragment() {
        LazyValue ownerLazy = LazyDelegates.create(new e1_2(28, this), 23);
        this.viewModel = ViewModelDelegates.createViewModelLazy(this, ReflectionFactory.getOrCreateKotlinClass(
                DownloadViewModel.class), new ViewModelStoreOwnerProvider(ownerLazy, 22),
                new ViewModelFactoryProvider(ownerLazy, 22),
                new ViewModelCreationFactory(this, ownerLazy, 22));
        this.loadingDialog = new LoadingDialog();
        this.url = "";
        ResultContract contract = new ResultContract(1);
        this.resultLauncher = registerForActivityResult(contract, new DownloadObserver(this));
    }

    /**
     * Each required child is looked up in turn, and id is set before every lookup. If any child is
     * missing, id still names that view for the exception below. The toolbar is bound only to
     * check that it binds; its binding is not kept.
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
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Shows the loading dialog only while the fragment is resumed and the dialog is not already
     * up. A null mDialog means it has not been shown yet.
     */
    @Override
    public final void showDialogIfVisible() {
        LoadingDialog loadingDialog = this.loadingDialog;
        Dialog dialog = loadingDialog.mDialog;
        if ((dialog == null || !dialog.isShowing()) && this.wasResumed) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            tb1.f("getChildFragmentManager(...)", childFragmentManager);
            loadingDialog.show(childFragmentManager, "");
        }
    }

    @Override
    public final void observeDownloads() {
        com.bumptech.glide.d_2.d(((DownloadViewModel) this.viewModel.getValue()).downloadProgress)
                .e(this, new ScreenObserver(this));
    }

    /**
     * A missing argument is treated as an empty URL. An empty URL leaves every view hidden, and
     * onResume also returns early on it.
     */
    @Override
    public final void setupPlayer() {
        String url = requireArguments().getString("bundle_url");
        if (url == null) {
            url = "";
        }
        this.url = url;
        if (url.length() == 0) {
            return;
        }
        LifecycleRegistry lifecycle = this.mLifecycleRegistry;
        PreviewBinding binding = (PreviewBinding) this.binding;
        tb1.d(binding);
        YouTubePlayerView viewYoutubePlayer = binding.youtubePlayerView;
        tb1.f("viewYoutubePlayer", viewYoutubePlayer);
        lifecycle.addObserver(viewYoutubePlayer);
        LoadingDialog loadingDialog2 = this.loadingDialog;
        loadingDialog2.getClass();
        loadingDialog2.title = "L O A D I N G ...";
        PreviewBinding binding2 = (PreviewBinding) this.binding;
        tb1.d(binding2);
        binding2.saveButton.setOnClickListener(new ClickHandler(4, this));
        // Only media types "video" and "audio" reach the player at the bottom. The other branches
        // are tried in order: YouTube, then pdf, then the image fallback.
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
                viewYoutubePlayer2.v0.getWebViewYouTubePlayer$core_release().a(listener);
                PreviewBinding binding6 = (PreviewBinding) this.binding;
                tb1.d(binding6);
                FullscreenListener listener2 = new FullscreenListener(0, this);
                YouTubePlayerView viewYoutubePlayer3 = binding6.youtubePlayerView;
                viewYoutubePlayer3.getClass();
                viewYoutubePlayer3.u0.add(listener2);
                return;
            }
            // The loading dialog covers only the PDF and image paths.
            showDialogIfVisible();
            if (tb1.a(ViewUtils.getMediaType(this.url), "pdf")) {
                PreviewBinding binding7 = (PreviewBinding) this.binding;
                tb1.d(binding7);
                binding7.pdfView.setVisibility(0);
                StringRef stringRef = new StringRef();
                stringRef.value = "";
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
                        stringRef.value = str;
                    }
                } else {
                    str = this.url;
                    stringRef.value = str;
                }
                // The resolved URL reaches DownloadUrlTask through stringRef, which runs on
                // DispatcherHolder.io.
                tb1.t(
                        com.bumptech.glide.d_2.D(this),
                        DispatcherHolder.io, 0, new DownloadUrlTask(this, stringRef, null), 2);
                return;
            }
            // The image view is sized to the full display in pixels before the image is loaded
            // into it.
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
        binding11.playerView.setVisibility(0);
        preparePlayer();
    }

    /**
     * Builds a fresh player for this.url with a single-item playlist. It restores play/pause
     * state, media item index and position saved by releasePlayer, then prepares. On first use
     * these are false/0/0.
     */
    public final void preparePlayer() {
        TrackSelector trackSelector = new TrackSelector(requireBaseActivity());
        TrackSelectorParameters parameters = trackSelector.getParameters();
        parameters.getClass();
        TrackSelectorParametersBuilder parametersBuilder = new TrackSelectorParametersBuilder(parameters);
        parametersBuilder.configure();
        trackSelector.setParameters(new TrackSelectorParameters(parametersBuilder));
        BaseActivity activity = requireBaseActivity();
        ExoPlayerBuilder playerBuilder = new ExoPlayerBuilder(activity);
        // The builder may be used only once. buildCalled is checked before each change and set
        // just before the player is constructed.
        com.bumptech.glide.d_2.j(!playerBuilder.buildCalled);
        playerBuilder.trackSelectorSupplier = new TrackSelectorFactory(0, trackSelector);
        com.bumptech.glide.d_2.j(!playerBuilder.buildCalled);
        playerBuilder.buildCalled = true;
        ExoPlayerImpl player = new ExoPlayerImpl(playerBuilder);
        PreviewBinding binding = (PreviewBinding) this.binding;
        tb1.d(binding);
        binding.playerView.setPlayer(player);
        String url = this.url;
        tb1.g("url", url);
        MediaItemBuilder itemBuilder = new MediaItemBuilder();
        itemBuilder.uri = Uri.parse(url);
        // The item carries this MIME type whatever the URL actually points to.
        itemBuilder.mimeType = "application/x-mp4-cea-608";
        ArrayImmutableList mediaItems = ImmutableLists.of(itemBuilder.build());
        player.verifyApplicationThread();
        ArrayList mediaSources = new ArrayList<>();
        for (int i = 0; i < mediaItems.count; i++) {
            MediaItem mediaItem = (MediaItem) mediaItems.get(i);
            mediaSources.add(player.mediaSourceFactory.createMediaSource(mediaItem));
        }
        // Replace the current playlist with the single media item
        player.verifyApplicationThread();
        player.getCurrentWindowIndexInternal(player.playbackInfo);
        player.getCurrentPosition();
        // Counts the playlist message posted to the internal player below as an operation still
        // awaiting acknowledgement.
        player.pendingOperationAcks++;
        ArrayList snapshots = player.mediaSourceHolderSnapshots;
        // Every existing entry is removed, back to front so indices do not shift while removing.
        // The shuffle order then drops indices below removedCount and shifts the rest down. For
        // example, [2,0,3,1] with removedCount 2 becomes [0,1]. The new Random is seeded from the
        // old one, so shuffling stays reproducible from the previous state.
        if (!snapshots.isEmpty()) {
            int removedCount = snapshots.size();
            for (int i = removedCount - 1; i >= 0; i--) {
                snapshots.remove(i);
            }
            ShuffleOrder shuffleOrder = player.shuffleOrder;
            int[] shuffled = shuffleOrder.shuffled;
            int[] newShuffled = new int[shuffled.length - removedCount];
            int offset = 0;
            for (int index = 0; index < shuffled.length; index++) {
                int shuffledIndex = shuffled[index];
                if (shuffledIndex >= 0 && shuffledIndex < removedCount) {
                    offset++;
                } else {
                    int target = index - offset;
                    if (shuffledIndex >= 0) {
                        shuffledIndex -= removedCount;
                    }
                    newShuffled[target] = shuffledIndex;
                }
            }
            long seed = shuffleOrder.random.nextLong();
            Random random = new Random(seed);
            player.shuffleOrder = new ShuffleOrder(newShuffled, random);
        }
        // One holder per media source. Each snapshot entry sits at the same index as its holder,
        // and the shuffle order is grown by holders.size() to match.
        ArrayList holders = new ArrayList<>();
        for (int i = 0; i < mediaSources.size(); i++) {
            MediaSource mediaSource = (MediaSource) mediaSources.get(i);
            boolean useLazyPreparation = player.useLazyPreparation;
            MediaSourceHolder holder = new MediaSourceHolder(mediaSource, useLazyPreparation);
            holders.add(holder);
            Object uid = holder.uid;
            MaskingTimeline holderTimeline = holder.mediaSource.timeline;
            snapshots.add(i, new PlaylistEntry(holderTimeline, uid));
        }
        player.shuffleOrder = player.shuffleOrder.cloneAndInsert(holders.size());
        ConcatenatedTimeline timeline = new ConcatenatedTimeline(snapshots, player.shuffleOrder);
        boolean isEmpty = timeline.isEmpty();
        int windowCount = timeline.windowCount;
        if (!isEmpty && -1 >= windowCount) {
            throw new l6_2();
        }
        // -9223372036854775807L is Long.MIN_VALUE + 1, the media3 unset-time value, so no start
        // position is given. The first window respects shuffle mode.
        int currentWindowIndex = timeline.getFirstWindowIndex(player.shuffleModeEnabled);
        PlaybackInfo maskedPlaybackInfo = player.maskTimelineAndPosition(player.playbackInfo, timeline,
                player.maskWindowPositionMsOrGetPeriodPositionUs(timeline, currentWindowIndex, -9223372036854775807L));
        int newPlaybackState = maskedPlaybackInfo.playbackState;
        // Media3 states: 1 idle, 2 buffering, 4 ended. An idle player stays idle. Otherwise it
        // becomes buffering when a valid window exists, and ended when none does.
        if (currentWindowIndex != -1 && newPlaybackState != 1) {
            if (!timeline.isEmpty() && currentWindowIndex < windowCount) {
                newPlaybackState = 2;
            } else {
                newPlaybackState = 4;
            }
        }
        PlaybackInfo newPlaybackInfo = maskedPlaybackInfo.copyWithPlaybackState(newPlaybackState);
        long positionUs = Util.msToUs(-9223372036854775807L);
        ShuffleOrder shuffleOrder = player.shuffleOrder;
        // Message 17 hands the holders, shuffle order, start window and unset position to the
        // internal player thread. The masked playback info below lets this thread report the new
        // playlist before that thread catches up.
        player.internalPlayer.handler.obtainMessage(17, new PlaylistUpdateMessage(holders, shuffleOrder,
                currentWindowIndex, positionUs)).sendToTarget();
        // The boolean argument is true only when the first period changed and the old timeline had
        // content.
        player.updatePlaybackInfo(newPlaybackInfo, 0, 1,
                !player.playbackInfo.periodId.periodUid.equals(newPlaybackInfo.periodId.periodUid)
                        && !player.playbackInfo.timeline.isEmpty(),
                4, player.getCurrentPositionUsInternal(newPlaybackInfo), -1, false);
        // wasResumed is true only after onResume, so playback starts automatically only for a
        // resumed page.
        player.setPlayWhenReady(this.wasResumed);
        player.seekTo(this.savedWindowIndex, this.savedPosition, false);
        PlayerEventAdapter listener = new PlayerEventAdapter();
        player.listeners.add(listener);
        player.prepare();
        // The player is published only after prepare, so releasePlayer never sees one that is half
        // set up.
        this.player = player;
    }

    /**
     * Saves position, item index and play-when-ready before tearing the player down, so the next
     * preparePlayer resumes where this one stopped. The player field is cleared even when it was
     * already null.
     */
    public final void releasePlayer() {
        ExoPlayerImpl player = this.player;
        if (player != null) {
            this.savedPosition = player.getCurrentPosition();
            this.savedWindowIndex = player.getCurrentMediaItemIndex();
            this.wasResumed = player.getPlayWhenReady();
            player.removeListener(new PlayerEventAdapter());
            StringBuilder sb = new StringBuilder("Release ")
                    .append(Integer.toHexString(System.identityHashCode(player)))
                    .append(" [AndroidXMedia3/1.1.0] [")
                    .append(Util.DEVICE_DEBUG_INFO).append("] [");
            HashSet registeredModules = VersionInfo.registeredModules;
            String str;
            synchronized (VersionInfo.class) {
                str = VersionInfo.registeredModulesString;
            }
            Logger.log("ExoPlayerImpl", sb.append(str).append("]").toString());
            player.verifyApplicationThread();
            // Below API 21 the player holds an AudioTrack to keep its audio session id; it is
            // released and dropped here.
            if (Util.SDK_INT < 21) {
                AudioTrack audioTrack = player.keepSessionIdAudioTrack;
                if (audioTrack != null) {
                    audioTrack.release();
                    player.keepSessionIdAudioTrack = null;
                }
            }
            player.audioBecomingNoisyManager.setEnabled(false);
            player.wakeLockManager.setStayAwake(false);
            player.wifiLockManager.setStayAwake(false);
            AudioFocusManager audioFocusManager = player.audioFocusManager;
            audioFocusManager.playerControl = null;
            audioFocusManager.abandonAudioFocusIfHeld();
            // When the internal release returns false, an event is sent to listeners. That has to
            // happen before listeners.release(), or nobody receives it.
            if (!player.internalPlayer.release()) {
                player.listeners.sendEvent(10, new PlayerEvent(20));
            }
            player.listeners.release();
            // Drops pending playback-info updates so none are delivered after release.
            player.playbackInfoUpdateHandler.handler.removeCallbacksAndMessages(null);
            BandwidthMeter bandwidthMeter = player.bandwidthMeter;
            AnalyticsCollector analyticsCollector = player.analyticsCollector;
            ((BandwidthMeterImpl) bandwidthMeter).eventDispatcher.removeListener(analyticsCollector);
            PlaybackInfo currentPlaybackInfo = player.playbackInfo;
            // An offload-sleeping position is re-estimated before the state is forced to idle (1).
            // Then the loading period and buffered position are reset, so the released player
            // reports nothing buffered.
            if (currentPlaybackInfo.sleepingForOffload) {
                player.playbackInfo = currentPlaybackInfo.copyWithEstimatedPosition();
            }
            PlaybackInfo idlePlaybackInfo = player.playbackInfo.copyWithPlaybackState(1);
            player.playbackInfo = idlePlaybackInfo;
            PlaybackInfo loadingPlaybackInfo = idlePlaybackInfo.copyWithLoadingMediaPeriodId(idlePlaybackInfo.periodId);
            player.playbackInfo = loadingPlaybackInfo;
            loadingPlaybackInfo.bufferedPositionUs = loadingPlaybackInfo.positionUs;
            player.playbackInfo.totalBufferedDurationUs = 0L;
            AnalyticsCollectorImpl collector = (AnalyticsCollectorImpl) player.analyticsCollector;
            HandlerWrapper handler = collector.handler;
            com.bumptech.glide.d_2.k(handler);
            // The analytics collector is released on its own handler's thread.
            handler.post(new androidx.fragment.app.d_2(4, collector));
            player.trackSelector.release();
            player.removeSurfaceCallbacks();
            // Only ownedSurface is released here.
            Surface surface = player.ownedSurface;
            if (surface != null) {
                surface.release();
                player.ownedSurface = null;
            }
            player.currentCueGroup = CueGroup.EMPTY;
        }
        this.player = null;
    }

    /**
     * wasResumed is cleared before releasing, so showDialogIfVisible does nothing while paused.
     */
    @Override
    public final void onPause() {
        super.onPause();
        this.wasResumed = false;
        releasePlayer();
    }

    /**
     * Lays the window out edge to edge, choosing an insets controller by API level: 30+, 26–29, or
     * older with the player view. It then marks the page resumed. A player is rebuilt only for
     * video or audio, and only if a pause or stop released the previous one.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (this.url.length() == 0) {
            return;
        }
        Window window = requireBaseActivity().getWindow();
        if (Build.VERSION.SDK_INT >= 30) {
            ApiWindowInsets.setDecorFitsSystemWindows(window, false);
        } else {
            LegacyWindowInsets.setDecorFitsSystemWindows(window, false);
        }
        Window window2 = requireBaseActivity().getWindow();
        PreviewBinding binding = (PreviewBinding) this.binding;
        tb1.d(binding);
        int i = Build.VERSION.SDK_INT;
        androidx.emoji2.text.c_2 insetsController;
        if (i >= 30) {
            InsetsController30 insetsController30 =
                    new InsetsController30(window2.getInsetsController());
            insetsController = insetsController30;
            insetsController30.window = window2;
        } else {
            PlayerView playerView = binding.playerView;
            insetsController = i >= 26 ? new ApiInsetsController(window2, playerView) :
                    new LegacyInsetsController(window2, playerView);
        }
        insetsController.Y(7);
        insetsController.h0();
        this.wasResumed = true;
        if (this.player == null && (tb1.a(ViewUtils.getMediaType(this.url), "video")
                || tb1.a(ViewUtils.getMediaType(this.url), "audio"))) {
            preparePlayer();
        }
    }

    /**
     * Calling releasePlayer again is harmless: after onPause the player is already null, so this
     * only sets it to null again.
     */
    @Override
    public final void onStop() {
        super.onStop();
        releasePlayer();
    }

    /**
     * Any exception from dismissing is ignored, so this can be called whether or not the dialog
     * was ever shown.
     */
    @Override
    public final void hideDialog() {
        try {
            this.loadingDialog.dismissInternal(false, false);
        } catch (Exception e) {
        }
    }
}
