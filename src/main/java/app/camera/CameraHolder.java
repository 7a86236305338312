package app.camera;

/**
 * Passed as the photo-capture callback. It holds only the fragment that started the capture.
 */
public final class CameraHolder {
    public final CameraFragment fragment;

    public CameraHolder(CameraFragment fragment) {
        this.fragment = fragment;
    }
}
