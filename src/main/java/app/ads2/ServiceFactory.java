/*
 * A Provider whose get builds a new object from nine stored providers, chosen by variant. Some
 * providers are resolved at once through get, and others are wrapped with Providers.lazy. The same
 * slots feed different constructor parameters in each branch.
 */
package app.ads2;

import support.util.Provider;
import support.util.Providers;

public final class ServiceFactory implements Provider {
    public final int variant;
    public final Provider contextSource;
    public final Provider configSource;
    public final Provider storageSource;
    public final Provider networkSource;
    public final Provider cacheSource;
    public final Provider clockSource;
    public final Provider executorSource;
    public final Provider signalSource;
    public final Provider extraSource;

    public ServiceFactory(Provider contextSource, Provider configSource, Provider storageSource, Provider networkSource, Provider cacheSource, Provider clockSource, Provider executorSource, Provider signalSource, Provider extraSource, int variant) {
        this.variant = variant;
        this.contextSource = contextSource;
        this.configSource = configSource;
        this.storageSource = storageSource;
        this.networkSource = networkSource;
        this.cacheSource = cacheSource;
        this.clockSource = clockSource;
        this.executorSource = executorSource;
        this.signalSource = signalSource;
        this.extraSource = extraSource;
    }

    @Override
    public final Object get() {
        // variant 0 builds a ComponentBundle, any other variant a ServiceHub
        switch (this.variant) {
            case 0:
                // contextSource is cast to ContextProvider and called directly rather than through
                // get. storageSource must yield a ServiceHub, for example another ServiceFactory
                // with a nonzero variant.
                return new ComponentBundle(((ContextProvider) this.contextSource).context(), (ConfigSource) this.configSource.get(), (ServiceHub) this.storageSource.get(), Providers.lazy(this.networkSource), (ImpressionTracker) this.cacheSource.get(), (ClockSource) this.clockSource.get(), Providers.lazy(this.executorSource), Providers.lazy(this.signalSource), (ExtraSource) this.extraSource.get());
            default:
                // Slots are reused: contextSource supplies the ConfigSource, clockSource the
                // ExecutorSource, executorSource the SignalSource and signalSource the
                // TimerSource. Any mismatched type throws ClassCastException when get runs.
                return new ServiceHub((ConfigSource) this.contextSource.get(), Providers.lazy(this.configSource), (StorageSource) this.storageSource.get(), (NetworkSource) this.networkSource.get(), (CacheSource) this.cacheSource.get(), (ExecutorSource) this.clockSource.get(), (SignalSource) this.executorSource.get(), (TimerSource) this.signalSource.get(), (ExtraBundle) this.extraSource.get());
        }
    }
}
