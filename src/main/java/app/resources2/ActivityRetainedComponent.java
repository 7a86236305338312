package app.resources2;

import caching.CachedProviders;
import components.ComponentMarker;
import providers.InstanceProvider;
import retained.ActivityRetainedEntry;

/**
 * One instance is created per retained scope and keeps the singleton component it was given as its
 * parent.
 */
public final class ActivityRetainedComponent implements ActivityRetainedEntry, dagger.hilt.android.internal.managers.a_2, dagger.hilt.android.internal.managers.f_2, ComponentMarker {
    public final InstanceProvider objectProvider;
    public final ActivityRetainedComponent selfImpl = this;
    public final SingletonComponent singletonComponent;

    /**
     * The provider is wrapped with CachedProviders at construction time, so every reader of
     * objectProvider goes through the same wrapped instance.
     */
    public ActivityRetainedComponent(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
        this.objectProvider = CachedProviders.wrap(new ObjectProvider());
    }
}
