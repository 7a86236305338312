package app.resources2;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import providers.InstanceProvider;

/**
 * Returns a fresh RetainedLifecycleImpl on every get call; any reuse must come from a wrapper
 * around it.
 */
public final class ObjectProvider implements InstanceProvider {

    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
