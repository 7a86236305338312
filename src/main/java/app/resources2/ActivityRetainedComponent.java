/*
 * Holds the retained-scope part of the object graph for one activity. It keeps the
 * SingletonComponent it was built from and a wrapped ObjectProvider for the retained lifecycle.
 * SingletonComponent's builder creates it, and its own activity builder creates a
 * ViewModelComponent that points back at both.
 */
package app.resources2;

import android.app.Activity;

import caching.CachedProviders;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import components.ComponentMarker;
import providers.InstanceProvider;
import retained.ActivityRetainedEntry;

public final class ActivityRetainedComponent implements ActivityRetainedEntry, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, ComponentMarker {
    public final InstanceProvider objectProvider;
    /**
     * A field initializer sets this before the constructor body runs. The anonymous builder below
     * uses it to reach this outer instance.
     */
    public final ActivityRetainedComponent selfImpl = this;
    public final SingletonComponent singletonComponent;

    public ActivityRetainedComponent(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
        this.objectProvider = CachedProviders.wrap(new ObjectProvider());
    }

    /** Builds the component of an activity over this one. */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityComponent build() {
                // Each build() makes a new ViewModelComponent, and activity() keeps nothing from
                // its argument.
                return new ViewModelComponent(singletonComponent, selfImpl);
            }
        };
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // ObjectProvider makes a new RetainedLifecycleImpl on every get, so whether repeated calls
        // return one lifecycle depends only on what CachedProviders.wrap returned in the
        // constructor.
        return (ActivityRetainedLifecycle) objectProvider.get();
    }
}
