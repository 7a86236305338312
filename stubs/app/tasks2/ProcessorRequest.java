package app.tasks2;

import androidx.camera.core.ImageProcessor;

/**
 * Stands for CameraX's ImageProcessor.Request under the name the recovered code casts to.
 */
public interface ProcessorRequest extends ImageProcessor.Request {
}
