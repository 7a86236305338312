/*
 * Holds the mutable collections a session builder fills: surfaces, device, session, capture and
 * error callbacks, an options builder and an optional input configuration. CaptureConfigBuilder
 * writes into these and copies them out in build.
 */
package app.camera2;

import android.hardware.camera2.params.InputConfiguration;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class SessionStateHolder {
    /**
     * Insertion-ordered set, so a surface equal to one already added is dropped while the
     * first-addition order is kept.
     */
    public final LinkedHashSet surfaces;
    public final ArrayList deviceStateCallbacks;
    public final ArrayList sessionStateCallbacks;
    public final ArrayList captureCallbacks;
    public final ArrayList errorCallbacks;
    public final OptionsBuilder optionsBuilder;
    public InputConfiguration inputConfiguration;

    public SessionStateHolder() {
        this.surfaces = new LinkedHashSet();
        this.optionsBuilder = new OptionsBuilder();
        this.deviceStateCallbacks = new ArrayList();
        this.sessionStateCallbacks = new ArrayList();
        this.errorCallbacks = new ArrayList();
        this.captureCallbacks = new ArrayList();
        // Stays null unless a caller sets it; CaptureConfigBuilder.build passes it through as is.
        this.inputConfiguration = null;
    }
}
