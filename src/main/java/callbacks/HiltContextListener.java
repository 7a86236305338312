/*
 * A named subclass of ContextAvailableListener that passes its owner and kind to the base class
 * and adds nothing else.
 */
package callbacks;

import components.GeneratedComponentOwner;

import listener.ContextAvailableListener;

/**
 * The injection hook of the activities that register it under this name.
 */
public final class HiltContextListener extends ContextAvailableListener {

    public HiltContextListener(GeneratedComponentOwner owner, int kind) {
        super(owner, kind);
    }
}
