package app.lens;

import androidx.camera.core.CameraFilter;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;

import java.util.List;

/**
 * Stands for CameraX's lens-facing camera filter; hands on to a CameraSelector that requires the
 * lens facing.
 */
public final class LensFacingFilter implements CameraFilter {
    private final CameraSelector selector;

    public LensFacingFilter(int lensFacing) {
        this.selector = new CameraSelector.Builder().requireLensFacing(lensFacing).build();
    }

    @Override
    public List<CameraInfo> filter(List<CameraInfo> cameraInfos) {
        return selector.filter(cameraInfos);
    }
}
