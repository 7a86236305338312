/*
 * Receives the outcome of a takePicture call started by the capture button. On success it hands
 * the saved URI as a string to saveImageResult for the fragment, or null when no URI was returned.
 */
package app.camera;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

public final class CameraHolder implements ImageCapture.OnImageSavedCallback {
    public final CameraFragment fragment;

    public CameraHolder(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
        // Called on the camera executor; the preview is opened from the main thread.
        fragment.mainHandler.post(() -> ImageSavedContinuationKt.saveImageResult(fragment,
                outputFileResults.getSavedUri() == null ? null : outputFileResults.getSavedUri().toString()));
    }

    @Override
    public void onError(ImageCaptureException exception) {
    }
}
