/*
 * Roots the application-wide graph. It keeps the ApplicationContextHolder and builds one wrapped
 * SwitchingProvider per shared object, each keyed by the integer that picks a case in
 * SwitchingProvider.get. Those providers reach back into this instance for the context and for
 * each other. Its retained builder makes ActivityRetainedComponent instances that sit under it.
 */
package app.resources2;

import appcontext.ApplicationContextHolder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import caching.CachedProviders;
import components.ComponentMarker;
import providers.InstanceProvider;
import singleton.SingletonEntry;

public final class SingletonComponent implements resources.ApplicationComponent, SingletonEntry, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ComponentMarker {
    public final ApplicationContextHolder applicationModule;
    public final InstanceProvider contentResolverProvider;
    public final InstanceProvider contextProvider;
    public final InstanceProvider daoProvider;
    public final InstanceProvider databaseProvider;
    public final InstanceProvider glideProvider;
    public final InstanceProvider gsonProvider;
    public final InstanceProvider httpClientProvider;
    /**
     * This is a field initializer, so it already holds this when the constructor body passes it to
     * each SwitchingProvider.
     */
    public final SingletonComponent selfSingleton = this;
    public final InstanceProvider serviceProvider;

    public SingletonComponent(ApplicationContextHolder applicationModule) {
        this.applicationModule = applicationModule;
        this.gsonProvider = CachedProviders.wrap(new SwitchingProvider(this.selfSingleton, 0));
        this.httpClientProvider = CachedProviders.wrap(new SwitchingProvider(this.selfSingleton, 1));
        this.serviceProvider = CachedProviders.wrap(new SwitchingProvider(this.selfSingleton, 2));
        // Id 3 yields a LocalStore, not a Context, whatever this field's name says.
        this.contextProvider = CachedProviders.wrap(new SwitchingProvider(this.selfSingleton, 3));
        this.glideProvider = CachedProviders.wrap(new SwitchingProvider(this.selfSingleton, 4));
        this.contentResolverProvider = CachedProviders.wrap(new SwitchingProvider(this.selfSingleton, 5));
        // The ids cross here: databaseProvider uses 7 and daoProvider uses 6. Case 6 reads
        // databaseProvider only inside get, so daoProvider.get() runs id 6, then
        // databaseProvider.get(), then id 7 to build the database.
        this.databaseProvider = CachedProviders.wrap(new SwitchingProvider(this.selfSingleton, 7));
        this.daoProvider = CachedProviders.wrap(new SwitchingProvider(this.selfSingleton, 6));
    }

    /** Builds the retained component of an activity over this one. */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                // The holder is not kept, and each build() makes a new ActivityRetainedComponent
                // over this singleton.
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityRetainedComponent build() {
                return new ActivityRetainedComponent(selfSingleton);
            }
        };
    }
}
