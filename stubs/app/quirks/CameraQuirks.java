package app.quirks;

import androidx.camera.core.impl.Quirks;
import androidx.camera.core.internal.compat.quirk.DeviceQuirks;

/**
 * Stands for CameraX's DeviceQuirks: registry is the device's quirks as CameraX loads them.
 */
public final class CameraQuirks {
    public static final Quirks registry = DeviceQuirks.getAll();

    private CameraQuirks() {
    }
}
