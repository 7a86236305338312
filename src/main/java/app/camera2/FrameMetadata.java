/*
 * Read-only view of one frame's capture data: raw CaptureResult, timestamp, an int state and typed
 * state values, plus a listener hook.
 */
package app.camera2;

import android.hardware.camera2.CaptureResult;

import app.metadata.FrameListener;

public interface FrameMetadata{
    void setListener(FrameListener frameListener);

    public CaptureResult getCaptureResult();
    public AeState getAfState();
    public AutoFocusState getAfMode();
    public FlashState getAeState();

    public PopupMenuAdapter getAwbState();
    long getTimestamp();

    int getState();
}
