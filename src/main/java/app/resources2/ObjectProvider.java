package app.resources2;

import providers.InstanceProvider;
import viewmodelsupport.RetainedLifecycleState;

/**
 * Returns a fresh RetainedLifecycleState on every get call; any reuse must come from a wrapper
 * around it.
 */
public final class ObjectProvider implements InstanceProvider {

    @Override
    public final Object get() {
        return new RetainedLifecycleState();
    }
}
