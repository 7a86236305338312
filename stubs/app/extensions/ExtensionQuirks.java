package app.extensions;

import androidx.camera.core.impl.Quirks;

import java.util.Collections;

/**
 * Stands for CameraX extensions' device quirks; the extensions library is not served, so the
 * registry holds none.
 */
public final class ExtensionQuirks {
    public static final Quirks registry = new Quirks(Collections.emptyList());

    private ExtensionQuirks() {
    }
}
