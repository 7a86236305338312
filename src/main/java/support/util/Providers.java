/*
 * Caches a provider's result with double-checked locking: the volatile read skips the lock once
 * the value is set, and the second check inside the lock stops two threads from both calling the
 * provider.
 */
package support.util;

/**
 * Turns a provider into a lazy value: the first get() asks the provider, later ones return the
 * same value.
 */
public final class Providers<T> implements Provider<T>, Lazy<T> {
    /**
     * A private sentinel marks "not made yet", so a null result is cached too and the provider is
     * not asked again.
     */
    private static final Object UNSET = new Object();

    private volatile Provider<T> provider;
    private volatile Object value = UNSET;

    private Providers(Provider<T> provider) {
        this.provider = provider;
    }

    public static <T> Lazy<T> lazy(Provider<T> provider) {
        // A provider that is already a Lazy is returned as it is, so wrapping twice never adds a
        // second cache.
        if (provider instanceof Lazy) {
            return (Lazy<T>) provider;
        }
        return new Providers<>(provider);
    }

    @Override
    public T get() {
        Object result = value;
        if (result == UNSET) {
            synchronized (this) {
                result = value;
                if (result == UNSET) {
                    // If the provider throws, value stays UNSET and the provider is kept, so the
                    // next get() tries again.
                    result = provider.get();
                    value = result;
                    // The provider is not needed once the value is made.
                    provider = null;
                }
            }
        }
        return (T) result;
    }
}
