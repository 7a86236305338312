package android.support.v4.media.session;

import androidx.camera.core.ImageProcessor;

/**
 * Stands for R8's merged class under this name (h_2) where it holds CameraX's ImageProcessor.
 */
public class h_2 {
    public final ImageProcessor processor;

    public h_2(ImageProcessor processor) {
        this.processor = processor;
    }
}
