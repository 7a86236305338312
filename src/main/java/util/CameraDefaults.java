/*
 * Holds the camera screen's starting capture mode as a compile-time constant, so callers inline
 * its value.
 */
package util;

/**
 * Defaults of the camera screen the media editor opens: the capture mode it starts in.
 */
public final class CameraDefaults {
    public static final int mode = 0;

    private CameraDefaults() {
    }
}
