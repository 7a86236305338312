package app.camera;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.camera2.JsonHelper;
import app.capture.ImageMetadata;
import app.capture.PhotoCapture;
import app.capture.PhotoOutputOptions;
import app.events.RecordEventListener;
import app.executor.SequentialExecutor;
import logging.Logger;
import app.output.PopupMenuBuilder;
import app.resources2.Drawable2;
import app.resources2.StringResources;
import app.ui.ViewProvider;
import app.ui.binding.PreviewHintBinding;
import app.video.ActiveRecording;
import app.video.MediaSpec;
import app.video.MediaStoreOutput;
import app.video.MediaStoreOutputSpec;
import app.video.RecorderState;
import app.video.RecorderTask;
import app.video.RecordingRecord;
import app.video.VideoCaptureUseCase;
import app.video.VideoRecorder;

import com.google.android.gms.internal.ads.tb1;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Handles the camera buttons by action. 0 takes a photo or toggles video recording, 1 switches
 * lens, and any other value toggles flash.
 */
public final class CameraButtonListener implements View.OnClickListener {
    public final CameraFragment owner;
    public final int action;

    public CameraButtonListener(CameraFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        int errorCode = 0;
        switch (action) {
            case 0: {
                CameraFragment fragment = owner;
                tb1.g("this$0", fragment);
                if (fragment.isVideoMode) {
                    if (fragment.isRecording) {
                        // Stop taps within 1 s of timerBaseMillis are dropped, so a stop needs at
                        // least a second since that base.
                        if (System.currentTimeMillis() - fragment.timerBaseMillis < 1000L) {
                            return;
                        }
                        // Timer ticks stop first. The recording is then closed and its reference
                        // cleared, so the next tap starts a new one.
                        fragment.mainHandler.removeCallbacks((Runnable) fragment.uiUpdateRunnable.getValue());
                        fragment.isRecording = false;
                        ActiveRecording currentRecording = fragment.cameraListener;
                        if (currentRecording != null) {
                            currentRecording.close();
                            fragment.cameraListener = null;
                        }
                    } else {
                        // Ticks and isRecording are set before recorder setup. isRecording is set
                        // again once the recording object exists.
                        fragment.mainHandler.post((Runnable) fragment.uiUpdateRunnable.getValue());
                        fragment.isRecording = true;
                        String appName = fragment.s0().getResources().getString(StringResources.app_name);
                        Locale locale = Locale.US;
                        // The name is the app name, then a millisecond timestamp, then ".mp4". The
                        // fixed US locale keeps the digits ASCII.
                        String fileName = JsonHelper.concatStrings(appName,
                                new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", locale)
                                .format(Long.valueOf(System.currentTimeMillis())), ".mp4");
                        ContentValues values = new ContentValues();
                        values.put("_display_name", fileName);
                        ContentResolver contentResolver = fragment.q0().getContentResolver();
                        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        com.bumptech.glide.e_2.q(contentResolver, "Content resolver can't be null.");
                        com.bumptech.glide.e_2.q(uri, "Collection Uri can't be null.");
                        // Throws if the shared default content values are null.
                        if (MediaStoreOutput.DEFAULT_CONTENT_VALUES == null) {
                            throw new NullPointerException("Null contentValues");
                        }
                        // Recording limits: 120000 ms is 2 minutes, and 157286400 bytes is 150 ×
                        // 1024 × 1024, i.e. 150 MiB.
                        Long durationLimit = 120000L;
                        Long fileSizeLimit = 157286400L;
                        String missing;
                        // Collects the names of absent limits. Both are set above, so missing
                        // stays empty and nothing is thrown.
                        if (fileSizeLimit == null) {
                            missing = " fileSizeLimit";
                        } else {
                            missing = "";
                        }
                        if (durationLimit == null) {
                            missing = missing.concat(" durationLimitMillis");
                        }
                        if (!missing.isEmpty()) {
                            throw new IllegalStateException("Missing required properties:".concat(missing));
                        }
                        long sizeLimitBytes = fileSizeLimit;
                        long durationLimitMillis = durationLimit;
                        MediaStoreOutputSpec spec = new MediaStoreOutputSpec(sizeLimitBytes, durationLimitMillis, contentResolver, uri, values);
                        MediaStoreOutput outputOptions = new MediaStoreOutput(spec);
                        VideoCaptureUseCase videoCapture = fragment.videoCapture;
                        // A null videoCapture ends in a throw, so video use cases must be bound
                        // before this button is pressed.
                        if (videoCapture == null) {
                            tb1.D("videoCapture");
                            throw null;
                        }
                        VideoRecorder recorder = (VideoRecorder) videoCapture.getOutput();
                        FragmentActivity activity = fragment.q0();
                        recorder.getClass();
                        Context context = com.bumptech.glide.d_2.A(activity);
                        // Throws SecurityException when the permission check returns -1. Audio is
                        // always requested for this recording (true passed to RecordingRecord).
                        if (com.bumptech.glide.c_2.c(context, "android.permission.RECORD_AUDIO") == -1) {
                            throw new SecurityException("Attempted to enable audio for recording but application does not have RECORD_AUDIO permission granted.");
                        }
                        // The recorder's media spec must report a non-zero audio channel count.
                        com.bumptech.glide.e_2.s("The Recorder this recording is associated to doesn't support audio.",
                                ((MediaSpec) VideoRecorder.getObservableData(recorder.mediaSpec)).audioSpec.channelCount != 0);
                        Executor listenerExecutor = (Executor) fragment.lazyStartTask.getValue();
                        RecordEventListener eventListener = fragment.stateListener;
                        com.bumptech.glide.e_2.q(listenerExecutor, "Listener Executor can't be null.");
                        com.bumptech.glide.e_2.q(eventListener, "Event listener can't be null");
                        long recordingId;
                        IOException error;
                        RecordingRecord existingRecord;
                        // Id increment and state change happen under recorder.lock, so concurrent
                        // starts get distinct ids and a consistent state.
                        synchronized (recorder.lock) {
                            recordingId = recorder.recordingId + 1L;
                            recorder.recordingId = recordingId;
                            // Ordinals 0, 3, 6, 7 and 8 accept a new pending recording. 1–2
                            // already hold a pending one and 4–5 an active one, which leads to the
                            // "already in progress" exception below.
                            switch (recorder.state.ordinal()) {
                                case 0:
                                case 3:
                                case 6:
                                case 7:
                                case 8: {
                                    RecorderState state = recorder.state;
                                    RecorderState idling = RecorderState.IDLING;
                                    // From IDLING, neither a pending nor an active recording may
                                    // exist.
                                    if (state == idling) {
                                        com.bumptech.glide.e_2.s("Expected recorder to be idle but a recording is either pending or in progress.",
                                                recorder.activeRecording == null && recorder.pendingRecording == null);
                                    }
                                    try {
                                        if (false) {
                                            throw (IOException) null;
                                        }
                                        RecordingRecord record = new RecordingRecord(outputOptions, listenerExecutor, eventListener, true, false, recordingId);
                                        record.initialize(context);
                                        recorder.pendingRecording = record;
                                        RecorderState currentState = recorder.state;
                                        SequentialExecutor executor;
                                        RecorderTask task;
                                        // From IDLING or ERROR, a recorder task (variant 0 or 1)
                                        // is queued on the sequential executor. Other accepting
                                        // states only move to PENDING_RECORDING here.
                                        if (currentState == idling) {
                                            recorder.setState(RecorderState.PENDING_RECORDING);
                                            executor = recorder.sequentialExecutor;
                                            task = new RecorderTask(recorder, 0);
                                        } else {
                                            if (currentState != RecorderState.ERROR) {
                                                recorder.setState(RecorderState.PENDING_RECORDING);
                                                error = null;
                                                existingRecord = null;
                                                break;
                                            }
                                            recorder.setState(RecorderState.PENDING_RECORDING);
                                            executor = recorder.sequentialExecutor;
                                            task = new RecorderTask(recorder, 1);
                                        }
                                        executor.execute(task);
                                        error = null;
                                        existingRecord = null;
                                        break;
                                    } catch (IOException e) {
                                        // An IOException sets errorCode 5. The recording is then
                                        // finalized with that error, and the returned
                                        // ActiveRecording is flagged true.
                                        error = e;
                                        errorCode = 5;
                                        existingRecord = null;
                                        break;
                                    }
                                }
                                case 1:
                                case 2: {
                                    existingRecord = recorder.pendingRecording;
                                    existingRecord.getClass();
                                    error = null;
                                    break;
                                }
                                case 4:
                                case 5:
                                    existingRecord = recorder.activeRecording;
                                    error = null;
                                    break;
                                default:
                                    error = null;
                                    existingRecord = null;
                                    break;
                            }
                        }
                        // Checked after the lock is released, so this exception never leaves the
                        // lock held.
                        if (existingRecord != null) {
                            throw new IllegalStateException("A recording is already in progress. Previous recordings must be stopped before a new recording can be started.");
                        }
                        ActiveRecording newRecording;
                        // errorCode stays 0 unless the IOException path ran.
                        if (errorCode != 0) {
                            Logger.warn("Recorder",
                                    "Recording was started when the Recorder had encountered error " + error);
                            recorder.finalizeWithError(new RecordingRecord(outputOptions, listenerExecutor, eventListener, true, false, recordingId), errorCode);
                            newRecording = new ActiveRecording(recorder, recordingId, outputOptions, true);
                        } else {
                            newRecording = new ActiveRecording(recorder, recordingId, outputOptions, false);
                        }
                        // Kept so the next tap can close it.
                        fragment.cameraListener = newRecording;
                        fragment.isRecording = true;
                    }
                    // Runs on both start and stop, so the button reflects isRecording.
                    fragment.updateRecordButton();
                } else {
                    PhotoCapture imageCapture = fragment.imageCapture;
                    if (imageCapture != null) {
                        String fileName = System.currentTimeMillis() + ".jpg";
                        ContentValues values = new ContentValues();
                        values.put("_display_name", fileName);
                        values.put("mime_type", "image/jpeg");
                        // RELATIVE_PATH exists from API 29 onward. Older versions store the photo
                        // in the collection's default location.
                        if (Build.VERSION.SDK_INT > 28) {
                            String appName = fragment.s0().getResources().getString(StringResources.app_name);
                            tb1.f("getString(...)", appName);
                            values.put("relative_path", "Pictures/".concat(appName));
                        }
                        ContentResolver contentResolver = fragment.s0().getContentResolver();
                        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        PopupMenuBuilder builder = new PopupMenuBuilder(contentResolver, uri, values);
                        PhotoOutputOptions outputOptions = new PhotoOutputOptions((File) builder.file, (ContentResolver) builder.resolver, (Uri) builder.uri, (ContentValues) builder.contentValues, (OutputStream) builder.stream, (ImageMetadata) builder.callback);
                        // A null cameraExecutor ends in a throw. Capture callbacks run on this
                        // executor.
                        ExecutorService executorService = fragment.cameraExecutor;
                        if (executorService == null) {
                            tb1.D("cameraExecutor");
                            throw null;
                        }
                        imageCapture.takePicture(outputOptions, executorService, new CameraHolder(fragment));
                        ViewProvider binding = fragment.binding;
                        tb1.d(binding);
                        PreviewHintBinding previewBinding = (PreviewHintBinding) binding;
                        CameraOverlayTask flashTask = new CameraOverlayTask(fragment, 1);
                        // 10 ms later the overlay flashes white as capture feedback
                        // (CameraOverlayTask action 1).
                        previewBinding.overlay.postDelayed(flashTask, 10L);
                    }
                }
                break;
            }
            case 1: {
                CameraFragment fragment = owner;
                tb1.g("this$0", fragment);
                ViewProvider binding = fragment.binding;
                tb1.d(binding);
                ((PreviewHintBinding) binding).captureButton.setEnabled(false);
                fragment.lensFacing = fragment.lensFacing == 0 ? 1 : 0;
                fragment.bindUseCases();
                break;
            }
            default: {
                CameraFragment fragment = owner;
                tb1.g("this$0", fragment);
                int flashMode = fragment.flashMode;
                // Flash toggles between 1 and 2. Any other value is left unchanged, but the off
                // icon is still shown.
                if (flashMode != 1) {
                    if (flashMode == 2) {
                        fragment.flashMode = 1;
                    }
                } else {
                    fragment.flashMode = 2;
                }
                ViewProvider binding = fragment.binding;
                tb1.d(binding);
                int icon = fragment.flashMode == 1 ? Drawable2.ic_flash_on : Drawable2.ic_flash_off;
                ((PreviewHintBinding) binding).flashButton.setImageResource(icon);
                // Rebinding applies the new flash mode to the use cases.
                fragment.bindUseCases();
                break;
            }
        }
    }
}
