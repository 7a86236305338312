package app.processing;

import app.tasks2.ProcessorRequest;

/**
 * Stands for CameraX's wrapper of an ImageProcessor request handed to the processor's executor.
 */
public final class RequestWrapper {
    public final ProcessorRequest request;

    public RequestWrapper(ProcessorRequest request) {
        this.request = request;
    }
}
