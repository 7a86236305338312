/*
 * Handles clicks for three CameraFragment buttons, chosen by action. Action 0 captures: it takes a
 * photo in photo mode, or starts or stops a video recording in video mode. Action 1 flips the
 * lens. Any other value cycles the flash. Each branch reads and writes the fragment's state
 * (isRecording, recording, lensFacing, flashMode) and the fragment's binding. Photos go to
 * MediaStore images through ImageCapture, with CameraHolder as the callback; videos go to
 * MediaStore video through the fragment's videoCapture Recorder.
 */
package app.camera;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import androidx.camera.core.ImageCapture;
import androidx.camera.video.MediaStoreOutputOptions;
import androidx.camera.video.Recorder;
import androidx.camera.video.Recording;
import androidx.core.util.Consumer;

import app.resources2.Drawable2;
import app.resources2.StringResources;
import app.ui.ViewProvider;
import app.ui.binding.PreviewHintBinding;

import com.google.android.gms.internal.ads.tb1;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

public final class CameraButtonListener implements View.OnClickListener {
    public final CameraFragment owner;
    /**
     * Action 0 is capture, 1 is lens switch, and any other value is the flash toggle.
     */
    public final int action;

    public CameraButtonListener(CameraFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                CameraFragment fragment = owner;
                tb1.g("this$0", fragment);
                if (fragment.isVideoMode) {
                    if (fragment.isRecording) {
                        // Stop taps within 1 s of the recording's start are dropped, so a stop
                        // needs at least a second of recording.
                        if (System.currentTimeMillis() - fragment.getStartTimeMillis() < 1000L) {
                            return;
                        }
                        // The UI update loop is cancelled before the recording closes, so it stops
                        // ticking at the moment of the stop.
                        fragment.mainHandler.removeCallbacks((Runnable) fragment.uiUpdateRunnable.getValue());
                        fragment.isRecording = false;
                        Recording currentRecording = fragment.getRecording();
                        if (currentRecording != null) {
                            // Closing ends the recording, and the field is cleared so a later stop
                            // finds nothing to close.
                            currentRecording.close();
                            fragment.setRecording(null);
                        }
                    } else {
                        // isRecording is set before the recording starts, so a second tap during
                        // setup is treated as a stop attempt and falls under the one-second guard.
                        fragment.mainHandler.post((Runnable) fragment.uiUpdateRunnable.getValue());
                        fragment.isRecording = true;
                        String appName = fragment.requireContext().getResources().getString(StringResources.app_name);
                        Locale locale = Locale.US;
                        // The name is the app name followed by a yyyy-MM-dd-HH-mm-ss-SSS timestamp
                        // and ".mp4"; Locale.US keeps the digits ASCII whatever the device locale
                        // is.
                        String fileName = appName + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", locale)
                                .format(Long.valueOf(System.currentTimeMillis())) + ".mp4";
                        ContentValues values = new ContentValues();
                        values.put("_display_name", fileName);
                        ContentResolver contentResolver = fragment.requireActivity().getContentResolver();
                        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        // The limits cap a video at 120000 ms, which is 2 minutes, and at
                        // 157286400 bytes, which is 150 × 1024 × 1024, or 150 MiB.
                        MediaStoreOutputOptions outputOptions = new MediaStoreOutputOptions.Builder(contentResolver, uri)
                                .setContentValues(values)
                                .setDurationLimitMillis(120000L)
                                .setFileSizeLimit(157286400L)
                                .build();
                        // Video use cases must be bound before this button is pressed.
                        Recorder recorder = fragment.videoCapture.getOutput();
                        // Audio is always recorded: without RECORD_AUDIO this throws
                        // SecurityException. Events come on the main thread to the fragment's
                        // recordEventListener, whose Finalize opens the preview.
                        fragment.setRecording(recorder.prepareRecording(fragment.requireActivity(), outputOptions)
                                .withAudioEnabled()
                                .start(m3.h_2.c(fragment.requireActivity()), (Consumer) fragment.getRecordEventListener()));
                        fragment.isRecording = true;
                    }
                    // The record button is refreshed after both start and stop, so it reflects the
                    // new isRecording value.
                    fragment.updateRecordButton();
                } else {
                    ImageCapture imageCapture = fragment.getImageCapture();
                    // Without a bound ImageCapture, the tap does nothing in photo mode.
                    if (imageCapture != null) {
                        String fileName = System.currentTimeMillis() + ".jpg";
                        ContentValues values = new ContentValues();
                        values.put("_display_name", fileName);
                        values.put("mime_type", "image/jpeg");
                        // RELATIVE_PATH only exists from API 29, so on 28 and below the image goes
                        // to MediaStore's default location.
                        if (Build.VERSION.SDK_INT > 28) {
                            String appName = fragment.requireContext().getResources().getString(StringResources.app_name);
                            tb1.f("getString(...)", appName);
                            values.put("relative_path", "Pictures/".concat(appName));
                        }
                        ContentResolver contentResolver = fragment.requireContext().getContentResolver();
                        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions.Builder(contentResolver, uri, values).build();
                        ExecutorService executorService = fragment.cameraExecutor;
                        // The save callback runs on cameraExecutor, not on the main thread.
                        imageCapture.takePicture(outputOptions, executorService, new CameraHolder(fragment));
                        ViewProvider binding = fragment.binding;
                        tb1.d(binding);
                        PreviewHintBinding previewBinding = (PreviewHintBinding) binding;
                        // This starts a shutter flash: after 10 ms the overlay turns white, and 5
                        // ms later CameraOverlayTask action 2 clears it.
                        CameraOverlayTask flashTask = new CameraOverlayTask(fragment, 1);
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
                // The lens toggles between 0 and 1, and any other value becomes 0.
                fragment.lensFacing = fragment.lensFacing == 0 ? 1 : 0;
                fragment.bindUseCases();
                break;
            }
            default: {
                CameraFragment fragment = owner;
                tb1.g("this$0", fragment);
                int flashMode = fragment.flashMode;
                // The flash cycles 1 → 2 → 1, while any other mode is left unchanged and shows the
                // off icon, because only mode 1 picks ic_flash_on.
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
                fragment.bindUseCases();
                break;
            }
        }
    }
}
