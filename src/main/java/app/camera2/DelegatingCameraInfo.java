/*
 * Adapts a CameraInfoSource by forwarding calls to a wrapped instance. Each method shown passes
 * its arguments straight to the delegate and returns the delegate's answer unchanged, so the
 * wrapper adds no state or logic of its own. The one exception is getImplementation, which hands
 * back the wrapped object instead of asking it. That lets callers holding the wrapper reach the
 * underlying source directly.
 */
package app.camera2;

import androidx.lifecycle.l0_2;
import callback.CaptureCallback;
import clock.TimeSource;
import exec.TaskExecutor;
import java.util.List;
import java.util.Set;

public final class DelegatingCameraInfo implements CameraInfoSource {
    public final CameraInfoSource delegate;
    /**
     * Set to the same object as delegate; kept separately only so getImplementation has its own
     * field to return.
     */
    public final CameraInfoSource delegateView;

    public DelegatingCameraInfo(CameraInfoSource delegate) {
        this.delegate = delegate;
        this.delegateView = delegate;
    }
    @Override 
    public final int getLensFacing() {
        return this.delegate.getLensFacing();
    }

    @Override 
    public final int getSensorRotation() {
        return this.delegate.getSensorRotation();
    }

    @Override 
    public final QuirkSet getQuirks() {
        return this.delegate.getQuirks();
    }

    @Override 
    public final String getCameraId() {
        return this.delegate.getCameraId();
    }

    @Override 
    public final String getImplementationType() {
        return this.delegate.getImplementationType();
    }

    @Override
    public final l0_2 getStateData() {
        return this.delegate.getStateData();
    }

    @Override 
    public final Set getCapabilities() {
        return this.delegate.getCapabilities();
    }

    @Override 
    public final void removeCallback(ViewModelRefreshTask callback) {
        this.delegate.removeCallback(callback);
    }

    @Override 
    public final List getSupportedResolutions(int format) {
        return this.delegate.getSupportedResolutions(format);
    }

    @Override 
    public final int getSensorRotationDegrees(int rotation) {
        return this.delegate.getSensorRotationDegrees(rotation);
    }

    /**
     * Returns the wrapped source itself instead of calling delegate.getImplementation(), so
     * unwrapping stops one level down and does not recurse through the delegate.
     */
    @Override
    public final CameraInfoSource getImplementation() {
        return this.delegateView;
    }

    @Override
    public final void addCaptureCallback(TaskExecutor executor, CaptureCallback callback) {
        this.delegate.addCaptureCallback(executor, callback);
    }

    @Override
    public final ModeTable getModeTable() {
        return this.delegate.getModeTable();
    }

    @Override
    public final TimeSource getTimeSource() {
        return this.delegate.getTimeSource();
    }

    @Override
    public final List getSupportedHighResolutions(int format) {
        return this.delegate.getSupportedHighResolutions(format);
    }
}
