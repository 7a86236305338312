/*
 * Five auto-focus states, from UNKNOWN through LOCKED, returned by FrameMetadata.getAfMode.
 */
package app.camera2;

public enum AutoFocusState{
    UNKNOWN,
    INACTIVE,
    METERING,
    CONVERGED,
    LOCKED;

}
