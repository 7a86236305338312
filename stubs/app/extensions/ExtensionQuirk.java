package app.extensions;

import androidx.camera.core.impl.Quirk;

/**
 * Stands for the CameraX extensions quirk the recovered code looks up.
 */
public interface ExtensionQuirk extends Quirk {
}
