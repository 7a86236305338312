/*
 * Runs one of many small, unrelated tasks. The kind number picks a branch in run(), and that
 * branch casts the two payload objects to the types it needs. The tasks include player state
 * updates, analytics events, audio track release, DRM session pre-acquisition, seek map setup,
 * surface swaps, camera lens selection and executor bookkeeping. Whoever builds the object must
 * pair each kind with payloads of the types its branch expects; otherwise the cast throws
 * ClassCastException. Any kind without its own case, for example 6, 8 or 26, falls to the default
 * branch, which treats the payloads as a LimitedExecutor and a Runnable.
 */
package app.runner;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.view.Surface;

import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.window.layout.b0_2;

import dispatch.VideoEventDispatcher;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.ads.tb1;

import app.remote.ApiService;
import player.CompositeTimeline;
import player.InfoUpdate;
import player.PlaybackFailure;
import player.PlaybackState;
import player.PlayerComponentListener;
import player.PlayerCore;
import player.PlayerInternal;
import player.QueuedMessage;

import audio.AudioOutput;

import app.report.dailyinfo.AppRepository;
import app.report.dailyinfo.ContextRunnable;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.Semaphore;

import source.ProgressivePeriod;

import app.ui.binding.PreviewHintBinding;

import media.ListBoardBinding;
import media.TimelinePeriod;
import media.VideoDimensions;

import analytics.AnalyticsCollector;
import analytics.ErrorEvent;
import analytics.EventTime;
import analytics.StringEvent;
import app.camera.CameraFragment;
import callbacks.ValueCallback;
import components.LazyProviderSet;
import components.ListRepository;
import concurrent.ResultFuture;
import drm.PreacquiredSession;
import drm.SessionManager;
import events.ListenerEvent;
import executors.LimitedExecutor;
import executors.PriorityThreadFactory;
import executors.TaskFuture;
import extractor.SeekIndex;
import extractor.UnseekableIndex;
import futures.SettableResult;
import handlers.AsyncHandlers;
import holders.FutureHolder;
import inject.ProviderHandler;
import inject.ValueProvider;
import invalidation.ChangeTracker;
import invalidation.InvalidationClient;
import invalidation.ObserverWrapper;
import invalidation.TableObserver;
import invalidation.TypedTableObserver;
import selector.LensSelector;
import uibinding.ScreenBinding;
import video.VideoEventListener;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch of run(); it is fixed at construction.
     */
    public final int kind;
    /**
     * Payloads whose meaning depends on kind; each branch casts them to different types.
     */
    public final Object first;
    public final Object second;

    public ActionRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Flushes and releases the track, then, even if either call throws, notifies the listener and
     * lowers the shared pending count. Doing this in finally keeps the count accurate. For
     * example, with two releases pending, the first brings the count from 2 to 1 and leaves the
     * executor running; the second brings it to 0, shuts the executor down and clears the field.
     */
    private final void releaseAudioTrack() {
        AudioTrack audioTrack = (AudioTrack) this.first;
        com.onesignal.x_2 releaseListener = (com.onesignal.x_2) this.second;
        try {
            audioTrack.flush();
            audioTrack.release();
        } finally {
            releaseListener.e();
            // The count and the executor field are shared by every release in flight, so the
            // decrement, the zero test and the shutdown happen under one lock.
            synchronized (AudioOutput.releaseLock) {
                int remaining = AudioOutput.pendingReleaseCount - 1;
                AudioOutput.pendingReleaseCount = remaining;
                if (remaining == 0) {
                    AudioOutput.releaseExecutor.shutdown();
                    AudioOutput.releaseExecutor = null;
                }
            }
        }
    }

    /**
     * Tells table observers that the given tables changed. Every wrapper whose observer has a kind
     * other than 1 receives a copy of the names.
     */
    private final void notifyTablesChanged() {
        InvalidationClient client = (InvalidationClient) this.first;
        String[] tableNames = (String[]) this.second;
        tb1.g("this$0", client);
        tb1.g("$tables", tableNames);
        ChangeTracker tracker = client.tracker;
        // The copy is what gets passed to the wrappers, not the caller's array.
        String[] tables = Arrays.copyOf(tableNames, tableNames.length);
        tracker.getClass();
        tb1.g("tables", tables);
        // Holding the map's lock keeps its entries fixed while they are iterated.
        synchronized (tracker.observerMap) {
            Iterator it = tracker.observerMap.iterator();
            while (it.hasNext()) {
                Map.Entry next = (Map.Entry) it.next();
                tb1.f("(observer, wrapper)", next);
                TableObserver key = (TableObserver) next.getKey();
                ObserverWrapper value = (ObserverWrapper) next.getValue();
                // Observers of kind 1 are skipped; every other kind is notified.
                switch (((TypedTableObserver) key).kind) {
                    case 1:
                        break;
                    default:
                        value.notifyByTableNames(tables);
                }
            }
        }
    }

    /**
     * Allows exactly one provider. The second call finds delegate already changed from
     * EMPTY_PROVIDER and throws.
     */
    private final void provideOnce() {
        ListRepository listRepository = (ListRepository) this.first;
        ValueProvider provider = (ValueProvider) this.second;
        if (listRepository.delegate != ListRepository.EMPTY_PROVIDER) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        ProviderHandler handler;
        // Taking the pending handler, clearing it and installing the provider happen together
        // under the repository's lock.
        synchronized (listRepository) {
            handler = listRepository.pendingHandler;
            listRepository.pendingHandler = null;
            listRepository.delegate = provider;
        }
        // The handler runs after the lock is released, so the code it calls does not run while the
        // repository is locked.
        handler.handle(provider);
    }

    @Override
    public final void run() {
        // Every branch runs inside this try, so anything thrown, checked exceptions included, goes
        // out through rethrow.
        try {
            switch (this.kind) {
                case 0: {
                    Entry entry = (Entry) this.first;
                    ValueCallback callback = (ValueCallback) this.second;
                    callback.onValue(entry.getValue());
                    return;
                }
                // Applies an update sent from the internal player thread. Pending acknowledgements
                // are lowered by the ones the update carries, and the state is applied only when
                // none remain. For example, with 3 pending, an update carrying 2 leaves 1 and only
                // records its discontinuity and reason flags. A later update carrying 1 reaches 0
                // and applies the state.
                case 1: {
                    PlayerCore player = (PlayerCore) this.first;
                    InfoUpdate update = (InfoUpdate) this.second;
                    int pendingAcks = player.pendingOperationAcks - update.operationAcks;
                    player.pendingOperationAcks = pendingAcks;
                    if (update.positionDiscontinuity) {
                        player.pendingDiscontinuityReason = update.discontinuityReason;
                        player.pendingDiscontinuity = true;
                    }
                    if (update.hasPlayWhenReadyChangeReason) {
                        player.pendingPlayWhenReadyReason = update.playWhenReadyChangeReason;
                    }
                    if (pendingAcks == 0) {
                        ListBoardBinding timeline = ((PlaybackState) update.playbackState).timeline;
                        // When the timeline goes from non-empty to empty, the masking index is
                        // reset to -1 and the masking position to 0.
                        if (!player.playbackState.timeline.isEmpty() && timeline.isEmpty()) {
                            player.maskingWindowIndex = -1;
                            player.maskingWindowPositionMs = 0L;
                        }
                        // The composite's child timelines are written into holderSnapshots by
                        // index. This requires both lists to have the same length, which is the
                        // condition passed to the preceding call.
                        if (!timeline.isEmpty()) {
                            List timelines = Arrays.asList(((CompositeTimeline) timeline).timelines);
                            com.bumptech.glide.d_2.j(timelines.size() == player.holderSnapshots.size());
                            for (int i = 0; i < timelines.size(); i++) {
                                ((ApiService) player.holderSnapshots.get(i)).timeline = (ListBoardBinding) timelines.get(i);
                            }
                        }
                        // The position stays at Long.MIN_VALUE + 1 unless a reported discontinuity
                        // sets it below.
                        long positionMs = -9223372036854775807L;
                        boolean discontinuity = true;
                        if (player.pendingDiscontinuity) {
                            // The discontinuity is dropped when the new state has the same period
                            // and its requested content position equals the current discontinuity
                            // start, meaning playback is already there.
                            if (((PlaybackState) update.playbackState).periodId.equals(player.playbackState.periodId)
                                    && ((PlaybackState) update.playbackState).requestedContentPositionUs
                                            == player.playbackState.discontinuityStartPositionUs) {
                                discontinuity = false;
                            }
                            if (discontinuity) {
                                // For a non-ad period in a non-empty timeline, the period's offset
                                // in its window is added to the requested position. For example,
                                // an offset of 1000 and a request of 5000 give 6000. Ads and empty
                                // timelines use the requested position alone.
                                if (!timeline.isEmpty() && !((PlaybackState) update.playbackState).periodId.isAd()) {
                                    PlaybackState state = (PlaybackState) update.playbackState;
                                    Object periodUid = state.periodId.periodUid;
                                    TimelinePeriod period = player.period;
                                    timeline.getPeriodByUid(periodUid, period);
                                    positionMs = period.positionInWindowUs + state.requestedContentPositionUs;
                                } else {
                                    positionMs = ((PlaybackState) update.playbackState).requestedContentPositionUs;
                                }
                            }
                        } else {
                            positionMs = -9223372036854775807L;
                            discontinuity = false;
                        }
                        // Cleared before the update so the next applied state does not report this
                        // discontinuity again.
                        player.pendingDiscontinuity = false;
                        player.updatePlaybackState((PlaybackState) update.playbackState, 1, player.pendingPlayWhenReadyReason,
                                discontinuity, player.pendingDiscontinuityReason, positionMs, -1, false);
                    }
                    return;
                }
                case 2: {
                    PlayerInternal playerInternal = (PlayerInternal) this.first;
                    QueuedMessage message = (QueuedMessage) this.second;
                    playerInternal.getClass();
                    // A PlaybackFailure is logged and then wrapped in a RuntimeException, so it
                    // still ends the task.
                    try {
                        PlayerInternal.deliverMessage(message);
                        return;
                    } catch (PlaybackFailure e) {
                        ViewModelRefreshTask.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                        throw new RuntimeException(e);
                    }
                }
                case 3: {
                    androidx.fragment.app.d0_2 holder = (androidx.fragment.app.d0_2) this.first;
                    String value = (String) this.second;
                    PlayerComponentListener componentListener = (PlayerComponentListener) holder.Z;
                    AnalyticsCollector collector = (AnalyticsCollector) componentListener.player.analyticsCollector;
                    EventTime eventTime = collector.currentEventTime();
                    // The string payload goes to the player's analytics collector as event 1012,
                    // stamped with the current event time.
                    collector.sendEvent(eventTime, 1012, new StringEvent(eventTime, value, 0));
                    return;
                }
                case 4:
                    releaseAudioTrack();
                    return;
                case 5: {
                    PreacquiredSession reference = (PreacquiredSession) this.first;
                    androidx.media3.common.b_2 format = (androidx.media3.common.b_2) this.second;
                    SessionManager sessionManager = reference.sessionManager;
                    // A session is acquired only while the manager is prepared (prepareCount above
                    // zero) and the reference has not been released. Otherwise the task does
                    // nothing.
                    if (sessionManager.prepareCount != 0 && !reference.released) {
                        Looper looper = sessionManager.playbackLooper;
                        // While prepared, the playback looper must be set; if it is null, this
                        // throws NullPointerException.
                        Objects.requireNonNull(looper);
                        reference.session = sessionManager.acquireSession(looper, reference.eventDispatcher, format, false);
                        sessionManager.preacquiredSessions.add(reference);
                    }
                    return;
                }
                case 7: {
                    ProgressivePeriod period = (ProgressivePeriod) this.first;
                    SeekIndex seekIndex = (SeekIndex) this.second;
                    // When stream metadata is present, an unseekable index replaces the given seek
                    // index. The duration, however, is still read from the given index.
                    period.seekMap = period.streamMetadata == null ? seekIndex : new UnseekableIndex(-9223372036854775807L);
                    period.durationUs = seekIndex.getDurationUs();
                    boolean live;
                    // The source is treated as live only when its length is unknown and the index
                    // reports the same unset duration value. Live marks the data type 7; otherwise
                    // it is 1.
                    if (!period.lengthKnown && seekIndex.getDurationUs() == -9223372036854775807L) {
                        live = true;
                    } else {
                        live = false;
                    }
                    period.live = live;
                    period.dataType = live ? 7 : 1;
                    period.listener.onSourceInfoChanged(period.durationUs, seekIndex.isSeekable(), period.live);
                    // Preparation is finished only once; an already prepared period just gets the
                    // listener update.
                    if (!period.prepared) {
                        period.maybeFinishPrepare();
                    }
                    return;
                }
                case 9: {
                    VideoEventDispatcher dispatcher = (VideoEventDispatcher) this.first;
                    Exception error = (Exception) this.second;
                    VideoEventListener eventListener = (VideoEventListener) dispatcher.listener;
                    AnalyticsCollector collector = (AnalyticsCollector) ((PlayerComponentListener) eventListener).player.analyticsCollector;
                    EventTime eventTime = collector.currentEventTime();
                    // The error is reported as analytics event 1030, wrapped with type 1.
                    collector.sendEvent(eventTime, 1030, new ErrorEvent(eventTime, error, 1));
                    return;
                }
                case 10: {
                    VideoEventDispatcher dispatcher = (VideoEventDispatcher) this.first;
                    VideoDimensions dimensions = (VideoDimensions) this.second;
                    VideoEventListener eventListener = (VideoEventListener) dispatcher.listener;
                    PlayerCore player = ((PlayerComponentListener) eventListener).player;
                    // The dimensions are stored on the player before the listeners receive event
                    // 25, so listeners that read the player see the new value.
                    player.videoDimensions = dimensions;
                    player.listeners.sendEvent(25, new ListenerEvent(23, dimensions));
                    return;
                }
                case 11: {
                    VideoEventDispatcher dispatcher = (VideoEventDispatcher) this.first;
                    String value = (String) this.second;
                    VideoEventListener eventListener = (VideoEventListener) dispatcher.listener;
                    AnalyticsCollector collector = (AnalyticsCollector) ((PlayerComponentListener) eventListener).player.analyticsCollector;
                    EventTime eventTime = collector.currentEventTime();
                    // Same path as the string event above, but as event 1019 with type 1.
                    collector.sendEvent(eventTime, 1019, new StringEvent(eventTime, value, 1));
                    return;
                }
                case 12: {
                    SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) this.first;
                    SurfaceTexture surfaceTexture = (SurfaceTexture) this.second;
                    // The previous texture and surface are saved so they can be released after the
                    // swap.
                    SurfaceTexture oldTexture = sphericalGLSurfaceView.A0;
                    Surface oldSurface = sphericalGLSurfaceView.B0;
                    Surface surface = new Surface(surfaceTexture);
                    sphericalGLSurfaceView.A0 = surfaceTexture;
                    sphericalGLSurfaceView.B0 = surface;
                    // Every registered player is pointed at the new surface before the old texture
                    // and surface are released, so none of them still targets a released surface.
                    for (PlayerComponentListener componentListener
                            : (CopyOnWriteArrayList<PlayerComponentListener>) sphericalGLSurfaceView.u0) {
                        componentListener.player.setVideoSurface(surface);
                    }
                    if (oldTexture != null) {
                        oldTexture.release();
                    }
                    if (oldSurface != null) {
                        oldSurface.release();
                    }
                    return;
                }
                case 13: {
                    ProfileInstallerInitializer initializer = (ProfileInstallerInitializer) this.first;
                    Context context = (Context) this.second;
                    initializer.getClass();
                    Handler handler;
                    // From API 28 the handler is created through AsyncHandlers.createAsync; below
                    // that, a plain main-thread Handler is used.
                    if (Build.VERSION.SDK_INT >= 28) {
                        handler = AsyncHandlers.createAsync(Looper.getMainLooper());
                    } else {
                        Looper mainLooper = Looper.getMainLooper();
                        handler = new Handler(mainLooper);
                    }
                    // random extra delay of up to one second on top of the fixed five
                    int extraDelay = new Random().nextInt(Math.max(1000, 1));
                    handler.postDelayed(new ContextRunnable(context, 1), extraDelay + 5000);
                    return;
                }
                case 14:
                    notifyTablesChanged();
                    return;
                case 15: {
                    Runnable command = (Runnable) this.first;
                    AppRepository repository = (AppRepository) this.second;
                    tb1.g("$command", command);
                    tb1.g("this$0", repository);
                    try {
                        // The next task is scheduled in finally, so a command that throws does not
                        // stop the repository's queue.
                        command.run();
                    } finally {
                        repository.scheduleNext();
                    }
                    return;
                }
                case 16: {
                    b0_2 wrapper = (b0_2) this.first;
                    androidx.window.layout.j0_2 newLayoutInfo = (androidx.window.layout.j0_2) this.second;
                    tb1.g("this$0", wrapper);
                    tb1.g("$newLayoutInfo", newLayoutInfo);
                    // Forwards the new layout info unchanged to accept on the wrapper's field.
                    wrapper.c.accept(newLayoutInfo);
                    return;
                }
                case 17: {
                    CameraFragment fragment = (CameraFragment) this.first;
                    Future cameraProviderFuture = (ResultFuture) this.second;
                    tb1.g("this$0", fragment);
                    tb1.g("$cameraProviderFuture", cameraProviderFuture);
                    // Future.get blocks until the provider is ready. Its checked exceptions leave
                    // run() through rethrow.
                    androidx.camera.lifecycle.ProcessCameraProvider provider = (androidx.camera.lifecycle.ProcessCameraProvider) cameraProviderFuture.get();
                    fragment.cameraProvider = provider;
                    int lensFacing;
                    // The back lens is preferred (lensFacing 1) and the front is the fallback (0).
                    // A lens counts as available when select does not throw
                    // IllegalArgumentException. With neither lens available, startCamera is never
                    // reached.
                    select: {
                        if (provider != null) {
                            LensSelector back = LensSelector.BACK;
                            try {
                                back.select(provider.e.a.w());
                                lensFacing = 1;
                                break select;
                            } catch (IllegalArgumentException ignored) {
                            }
                        }
                        androidx.camera.lifecycle.ProcessCameraProvider currentProvider = fragment.cameraProvider;
                        if (currentProvider != null) {
                            LensSelector front = LensSelector.FRONT;
                            try {
                                front.select(currentProvider.e.a.w());
                                lensFacing = 0;
                                break select;
                            } catch (IllegalArgumentException ignored) {
                            }
                        }
                        throw new IllegalStateException("Back and front camera are unavailable");
                    }
                    fragment.lensFacing = lensFacing;
                    // The camera starts with the chosen lens before the flip hint is updated.
                    fragment.startCamera();
                    // the hint stays visible only when both the back and the front lens are available
                    boolean bothAvailable = false;
                    androidx.camera.lifecycle.ProcessCameraProvider checkProvider = fragment.cameraProvider;
                    if (checkProvider != null) {
                        // If either select throws, the flag stays false.
                        try {
                            LensSelector.BACK.select(checkProvider.e.a.w());
                            androidx.camera.lifecycle.ProcessCameraProvider frontProvider = fragment.cameraProvider;
                            if (frontProvider != null) {
                                LensSelector.FRONT.select(frontProvider.e.a.w());
                                bothAvailable = true;
                            }
                        } catch (IllegalArgumentException ignored) {
                        }
                    }
                    ScreenBinding binding = fragment.viewBinding;
                    tb1.d(binding);
                    PreviewHintBinding hintBinding = (PreviewHintBinding) binding;
                    // Visibility 0 shows the flip view and 4 hides it while keeping its space in
                    // the layout.
                    hintBinding.flipCameraView.setVisibility(!bothAvailable ? 4 : 0);
                    return;
                }
                // Kinds 18, 19, 20 and 22 are tasks.BookingResult, and kind 21 is tasks.ScrollRunnable.
                case 23: {
                    JobService service = (JobInfoSchedulerService) this.first;
                    JobParameters jobParameters = (JobParameters) this.second;
                    // Reports the job as finished and asks the scheduler not to reschedule it.
                    service.jobFinished(jobParameters, false);
                    return;
                }
                case 24:
                    provideOnce();
                    return;
                case 25: {
                    LazyProviderSet providerSet = (LazyProviderSet) this.first;
                    ValueProvider provider = (ValueProvider) this.second;
                    Object item = provider;
                    // The lock keeps the null check on values and the add together, so values
                    // cannot change between them.
                    synchronized (providerSet) {
                        // before the values are resolved the provider itself is kept
                        Set target;
                        // Once values exist, the provider is resolved at once and its value is
                        // stored instead.
                        if (providerSet.values == null) {
                            target = providerSet.providers;
                        } else {
                            target = providerSet.values;
                            item = provider.get();
                        }
                        target.add(item);
                    }
                    return;
                }
                case 27: {
                    PriorityThreadFactory factory = (PriorityThreadFactory) this.first;
                    Runnable command = (Runnable) this.second;
                    // The priority and the optional StrictMode policy are applied to the current
                    // thread before the command runs, so the command runs under the factory's
                    // settings.
                    android.os.Process.setThreadPriority(factory.threadPriority);
                    StrictMode.ThreadPolicy threadPolicy = factory.threadPolicy;
                    if (threadPolicy != null) {
                        StrictMode.setThreadPolicy(threadPolicy);
                    }
                    command.run();
                    return;
                }
                case 28: {
                    Callable callable = (Callable) this.first;
                    FutureHolder holder = (FutureHolder) this.second;
                    // The callable's result, or any Exception it throws, completes the holder's
                    // future. An Error is not caught and leaves through rethrow.
                    try {
                        Object result = callable.call();
                        SettableResult future = (TaskFuture) holder.future;
                        future.set(result);
                    } catch (Exception e) {
                        SettableResult future = (TaskFuture) holder.future;
                        future.setException(e);
                    }
                    return;
                }
                default: {
                    LimitedExecutor executor = (LimitedExecutor) this.first;
                    Runnable command = (Runnable) this.second;
                    Semaphore semaphore = executor.semaphore;
                    // The permit is released and the next task scheduled in finally, so a command
                    // that throws still frees its slot.
                    try {
                        command.run();
                    } finally {
                        semaphore.release();
                        executor.scheduleNext();
                    }
                    return;
                }
            }
        } catch (Throwable throwable) {
            // Written as a throw so the compiler sees the branch end; rethrow itself always
            // throws.
            throw rethrow(throwable);
        }
    }

    // lets checked exceptions thrown by the tasks pass through run() unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is not checked at run time and the throwable is thrown
        // unchanged. The RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
