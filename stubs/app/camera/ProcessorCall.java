package app.camera;

import android.support.v4.media.session.h_2;

import com.google.android.gms.internal.ads.aj0;

import java.util.concurrent.Callable;

import app.processing.RequestWrapper;

/**
 * Stands for CameraX's call of an ImageProcessor on its executor (kind 4): hands the wrapped request
 * to the real processor and returns its response.
 */
public final class ProcessorCall implements Callable<Object> {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public ProcessorCall(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public Object call() throws Exception {
        return ((h_2) owner).processor.process(((RequestWrapper) ((aj0) argument).value).request);
    }
}
