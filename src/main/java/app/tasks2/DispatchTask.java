/*
 * Runs one small deferred action, chosen by taskId, on whatever thread executes it; target and arg
 * are cast to the types that branch expects. Branches cover recorder source-state changes, audio
 * source provider changes and release, codec error and format callbacks, observer dispatch and
 * removal, preview request completion, and view and UI helpers. Case 17 chains work by posting a
 * new task with id 18 to the pipeline's listener executor. Every matched case returns. Id 23, and
 * any id outside 0–27, leaves the switch and reaches the final block, which logs and rethrows a
 * strict-mode violation.
 */
package app.tasks2;

import encoder.HttpClient;
import text.StringUtils;
import encoder.CodecCallback;
import encoder.MediaPipeline;
import encoder.PipelineListener;
import encoder.InputProvider;
import encoder.MediaListener;
import encoder.Frame;
import encoder.SurfaceListener;

import android.graphics.Typeface;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.i1_2;

import audio.AudioCallback;
import audio.AudioException;
import audio.AudioSource;
import audio.AudioStream;

import callbacks.ResultConsumer;

import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.measurement.i3_2;

import camera.Request;

import events.Event;

import futures.Completer;

import lifecycle.Observer;
import lifecycle.StateToken;
import lifecycle.ScopeHolder;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import preview.Controller;

import strictmode.Violation;

import ui.Renderer;

import video.Recorder;
import video.RecordingSession;
import video.SessionListener;
import video.AppRepository;
import video.SurfaceOutput;
import video.VideoSourceState;
import video.RecordResultHolder;

import views.ViewTagger;

import common.ChildSpinnerAdapter;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run; target and arg must match that branch's casts, or a
     * ClassCastException is thrown.
     */
    public final int taskId;
    public final Object target;
    public final Object arg;

    public DispatchTask(int taskId, Object target, Object arg) {
        this.taskId = taskId;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        // Serves only as the loop index of the clearing pass in case 25, so it must start at 0.
        int i=0;

        switch (taskId) {
            case 0:
                SourceHolder sourceHolder = (SourceHolder) target;
                AtomicReference callbackRef = (AtomicReference) arg;
                // The callback is read from the reference when the task runs, not when it was
                // created, so whichever consumer is stored at that moment gets the event.
                ResultConsumer callback = (ResultConsumer) callbackRef.get();
                callback.accept(new camera.ResultEvent(sourceHolder));
                return;
            case 1:
                Recorder recorder = (Recorder)target;
                encoder.Callback callback2 = (encoder.Callback)arg;
                // The callback is not invoked on this thread; it is handed to the recorder's own
                // executor inside another task.
                recorder.executor.execute(new androidx.activity.b_2(20, callback2));
                return;
            case 2:
                Recorder recorder2 = (Recorder) target;
                VideoSourceState newState = (VideoSourceState) arg;
                VideoSourceState oldState = recorder2.videoSourceState;
                // The new state is stored before the comparison, so the field holds the latest
                // value even when the transition is a no-op.
                recorder2.videoSourceState = newState;
                if (oldState != newState) {
                    logging.Logger.debug("Recorder", "Video source has transitioned to state: " + newState);
                    if (newState == VideoSourceState.INACTIVE) {
                        if (recorder2.pendingRecording == null) {
                            // Nothing is pending, so the source is marked inactive right away.
                            recorder2.updateSourceState(false);
                        } else {
                            // With a recording pending, the source is not marked inactive here;
                            // the flag records that this must happen later.
                            recorder2.inactivePending = true;
                            RecordingSession session = recorder2.activeRecording;
                            if (session != null && !session.finished) {
                                // End the running recording now that its source is inactive.
                                recorder2.finishRecording(session, 4, null);
                            }
                        }
                    } else if (newState == VideoSourceState.ACTIVE_NON_STREAMING) {
                        // cancel(false) succeeds only if the scheduled stop has not already run,
                        // so the encoder is stopped here at most once rather than twice.
                        if (recorder2.pendingStop != null && recorder2.pendingStop.cancel(
                                false)) {
                            // The scheduled stop was cancelled, so stop the encoder now.
                            if (recorder2.videoEncoder != null) {
                                Recorder.stopEncoder(recorder2.videoEncoder);
                            }
                        }
                    }
                } else {
                    logging.Logger.debug("Recorder", "Video source transitions to the same state: " + newState);
                }
                return;
            case 3:
                RecordingSession session = (RecordingSession) target;
                RecordResultHolder resultHolder = (RecordResultHolder) arg;
                session.eventListener.accept(resultHolder);
                return;
            case 4:
                AppRepository repo = (AppRepository) target;
                StateToken state = (StateToken) arg;
                // Identity check: a task posted for an older state token is ignored, so only a
                // refresh for the current state runs.
                if(state == repo.currentState) {  //holder for the current state
                    repo.refresh();
                }
                return;
            case 5:
                SessionListener listener=(SessionListener)target;
                ScopeHolder scopeHolder2 = (ScopeHolder)arg;
                // The listener is detached from both the config's list and the holder's list so
                // neither keeps calling it.
                scopeHolder2.config.sessionListeners.remove(listener);
                scopeHolder2.sessionListeners.remove(listener);
                return;
            case 6:
                SurfaceOutput surfaceoutput=(SurfaceOutput)target;
                Surface surface=(Surface)arg;
                surfaceoutput.surfaceCallback.onSurface(surface);
                return;
            case 7:
                InputProvider provider = (InputProvider)arg;
                AudioSource source2 = (AudioSource)target;
                int state2 = ChildSpinnerAdapter.ordinalOf(source2.state);
                // Ordinals 0 and 1 allow a provider change, ordinal 2 means the source is
                // released, and any other ordinal does nothing.
                if (state2 == 0 || state2 == 1) {
                    if(source2.inputProvider!=provider)
                        source2.setInputProvider(provider);
                } else if (state2 == 2){
                    throw new AssertionError("AudioSource is released");
                }
                return;
            case 8:
                AudioSource source = (AudioSource)target;
                int sourceState = ChildSpinnerAdapter.ordinalOf(source.state);
                Completer completer = (Completer)arg;
                try {
                    // Only ordinals 0 and 1 tear the source down, but the completer is set in
                    // every case so a waiting caller is always released.
                    if (sourceState == 0 || sourceState == 1) {
                        // Detaching the provider and closing the buffer state come before the
                        // AudioRecord is released.
                        source.setInputProvider(null);
                        source.bufferState.closed.getAndSet(true);
                        AudioStream audiostream = source.audioStream;
                        // getAndSet makes the release happen only once, even if this close runs
                        // again for the same stream.
                        if (!audiostream.released.getAndSet(true)) {
                            int i1 = Build.VERSION.SDK_INT;
                            AudioRecord pcmrecord = audiostream.audioRecord;
                            // The recording callback is unregistered only on API 29 and above.
                            if (i1 >= 29) {
                                AudioCallback audiocallback = audiostream.recordingCallback;
                                if (audiocallback != null) {
                                    compat.AudioHelper.unregisterCallback(pcmrecord, audiocallback);
                                }
                            }
                            pcmrecord.release();
                        }
                        source.resetBuffers();
                        source.setState(3);
                    }
                    completer.set(null);
                } catch (Throwable v) {
                    completer.setException(v);
                }
                return;
            case 9:
                AudioSource source1 = (AudioSource)target;
                i3_2 recorderWrapper = (i3_2)arg;
                double max = source1.amplitude;
                ((Recorder)recorderWrapper.Z).audioLevel = max;
                return;
            case 10:
                Throwable error= (Throwable)arg;
                i3_2 wrapper=(i3_2)target;
                logging.Logger.error("Recorder", "Error occurred after audio source started.",(Throwable)error);
                // Every error is logged, but only AudioException is forwarded to the consumer.
                if(error instanceof AudioException) {
                    ((ResultConsumer)wrapper.Y).accept(error);
                }
                return;
            case 11:
                PipelineListener listener4 = (PipelineListener)arg;
                MediaPipeline pipeline = (MediaPipeline)target;
                pipeline.listeners.remove(listener4);
                return;
            case 12:
                Completer completer22 = (Completer)arg;
                MediaPipeline pipeline2 = (MediaPipeline)target;
                pipeline2.completers.remove(completer22);
                return;
            case 13:
                ((Observer)((Map.Entry)target).getKey()).onEvent((Event)arg);
                return;
            case 14:
                HttpClient client=(HttpClient)target;
                Observer observer = (Observer)arg;
                Map map3=client.observers;
                // Calling getClass on a null observer throws a NullPointerException before the map
                // is touched.
                observer.getClass();
                map3.remove(observer);
                return;
            case 15:
                ((Observer)target).onEvent((Event)arg);
                return;
            case 16:
                CodecCallback callback5 = (CodecCallback)target;
                MediaCodec.CodecException e=(MediaCodec.CodecException)arg;
                MediaPipeline pipeline3 = callback5.pipeline;
                int state3 = ChildSpinnerAdapter.ordinalOf(pipeline3.state);
                // Ordinals 0, 7 and 8 drop the codec error silently; ordinals 1–6 report it with
                // error code 1 and the exception message; any other ordinal throws.
                switch (state3) {
                    case 0:
                    case 7:
                    case 8:
                        return;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        pipeline3.handleError(1, e.getMessage(), e);
                        return;
                    default:
                        throw new IllegalStateException("Unknown state: ".concat(StringUtils.nameOf(pipeline3.state)));
                }
            case 17:
                CodecCallback callback3 = (CodecCallback)target;
                MediaFormat format = (MediaFormat)arg;
                // After a codec reset, a late format change is only logged and then dropped.
                if (callback3.codecReset) {
                    logging.Logger.warn(callback3.pipeline.tag, "Receives onOutputFormatChanged after codec is reset.");
                    return;
                }
                int state4 = ChildSpinnerAdapter.ordinalOf(callback3.pipeline.state);
                switch (state4) {
                    case 0:
                    case 7:
                    case 8:
                        break;

                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        MediaListener listener3;
                        Executor executor;
                        // The listener and executor are read together under the pipeline lock, so
                        // they always form one consistent pair; the dispatch itself runs outside
                        // the lock.
                        synchronized (callback3.pipeline.lock) {
                            MediaPipeline pipeline4 = callback3.pipeline;
                            listener3 = pipeline4.mediaListener;
                            executor = pipeline4.listenerExecutor;
                        }
                        try {
                            // Re-dispatches as task 18, which calls onOutputConfig with this
                            // format on the listener's executor.
                            executor.execute(new DispatchTask(18, listener3, format));
                            return;
                        } catch (RejectedExecutionException e2) {
                            logging.Logger.error(callback3.pipeline.tag, "Unable to post to the supplied executor.", e2);
                            return;
                        }
                    default:
                        throw new IllegalStateException("Unknown state: ".concat(StringUtils.nameOf(callback3.pipeline.state)));
                }
                // Reached only for ordinals 0, 7 and 8, where the format change is ignored.
                return;
            case 18:
                MediaListener listener5 = (MediaListener)target;
                MediaFormat format1 = (MediaFormat)arg;
                int mode = CodecCallback.defaultMode;
                listener5.onOutputConfig(new common.IndexedTask(13, format1));
                return;
            case 19:
                MediaListener listener2 = (MediaListener)target;
                Frame frame = (Frame)arg;
                int mode2 = CodecCallback.defaultMode;
                listener2.onFrame(frame);
                return;
            case 20:
                ((SurfaceListener)target).onSurface((Surface)arg);
                return;
            case 21:
                preview.Presenter presenter = (preview.Presenter)target;
                Request r = (Request)arg;
                presenter.host.requestHandler.handle(r);
                return;
            case 22:
                Controller controller = (Controller)target;
                Request r2 = (Request)arg;
                Request activeFragment = controller.activeRequest;
                if (activeFragment != null) {
                    // The active request and output are cleared only when the finished request is
                    // the active one; the result listener below is disposed either way.
                    if (activeFragment == r2) {
                        controller.activeRequest = null;
                        controller.activeOutput = null;
                    }
                }
                ActivityResultListener deletionListener = controller.resultListener;
                // Disposing the listener and nulling the field together stop it from being
                // disposed twice.
                if (deletionListener != null) {
                    deletionListener.dispose();
                    controller.resultListener = null;
                }
                return;
            case 24:
                InputMethodManager imm=(InputMethodManager) target;
                ui.Host host=(ui.Host) arg;
                tb1.g("$imm", imm);
                tb1.g("this$0", host);

                // Calling getClass on a null host throws first; showSoftInput then uses the host
                // as the target view with flags 0.
                host.getClass();
                imm.showSoftInput((View) host, 0);
                return;
            case 25:
                View[] views = (View[])arg;
                ViewTagger tagger=(ViewTagger) target;
                // A tag id of −1 means that pass is turned off. Each view gets its own
                // System.nanoTime reading, so the timestamps can differ slightly across views.
                if (tagger.timestampTagId != -1) {
                    for (View view : views) {
                        view.setTag(tagger.timestampTagId, Long.valueOf(System.nanoTime()));
                    }
                }
                if (tagger.clearTagId != -1) {
                    // Uses the i declared at the top of run, which starts at 0.
                    for (int l = views.length; i < l; ++i) {
                        views[i].setTag(tagger.clearTagId, null);
                    }
                }
                return;
            case 26:
                Renderer renderer = (Renderer)target;
                Typeface typeface = (Typeface)arg;
                renderer.setTypeface(typeface);
                return;
            case 27:
                androidx.fragment.app.f_2 info = (androidx.fragment.app.f_2)target;
                i1_2 other = (i1_2)arg;
                tb1.g("$transitionInfo", info);
                tb1.g("$operation", other);
                info.j();
                // Level 2 is Log.VERBOSE, so the completion message is written only when verbose
                // logging is on for that tag.
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "Transition for operation " + other + " has completed");
                    return;
                }
                return;
            // Falls out of the switch into the block below; this is the path for id 23 and for any
            // unknown id.
            default:
        }
        {
            String target2=(String)target;
            Violation e=(Violation)arg;
            strictmode.Policy policy = strictmode.StrictMode.defaultPolicy;
            tb1.g("$violation", e);
            // target names where the violation happened; the violation is logged as an error and
            // then rethrown, so this task ends by throwing.
            Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + target2, e);
            throw e;
        }
    }
}
