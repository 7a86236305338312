package app.quirks;

import androidx.camera.core.impl.Quirk;

/**
 * Stands for the CameraX device quirk the recovered code looks up.
 */
public interface CameraQuirk extends Quirk {
}
