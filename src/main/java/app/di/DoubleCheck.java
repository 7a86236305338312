/*
 * Caches the value of a ScopedProvider with double-checked locking on volatile fields. The first
 * get calls the delegate under the lock, stores the result and drops the delegate; later calls
 * return the stored object without locking.
 */
package app.di;

import javax.inject.Provider;

public final class DoubleCheck implements Provider
{
    /**
     * Sentinel meaning not yet computed; because it is a distinct object, a null result from the
     * delegate is cached like any other value.
     */
    public static final Object UNINITIALIZED;
    public volatile Provider provider;
    public volatile Object instance;
    
    public static Provider of(final ScopedProvider delegate) {
        if ((Object)delegate instanceof DoubleCheck) {
            return delegate;
        }
        final DoubleCheck doubleCheck = new DoubleCheck();
        doubleCheck.instance = DoubleCheck.UNINITIALIZED;
        doubleCheck.provider = delegate;
        return (Provider)doubleCheck;
    }
    
    @Override
    public final Object get() {
        Object provider;
        // Fast path: one volatile read with no lock, enough once the value has been stored.
        final Object instance = provider = this.instance;
        if (instance == DoubleCheck.UNINITIALIZED) {
            synchronized (this) {
                provider = this.instance;
                // Checked again under the lock, since another thread may have stored the value
                // between the first read and taking the lock.
                if (provider == DoubleCheck.UNINITIALIZED) {
                    provider = this.provider.get();
                    final Object instance2 = this.instance;
                    // If the delegate's get reentered this provider and stored a value, a
                    // different second result means two instances for one scope, so it fails.
                    if (instance2 != DoubleCheck.UNINITIALIZED && instance2 != provider) {
                        final StringBuilder sb = new StringBuilder("Scoped provider was invoked recursively returning different results: ");
                        sb.append(instance2);
                        sb.append(" & ");
                        sb.append(provider);
                        sb.append(". This is likely due to a circular dependency.");
                        throw new IllegalStateException(sb.toString());
                    }
                    this.instance = provider;
                    // Dropped so the delegate can be collected; it is not needed once instance
                    // holds a value.
                    this.provider = null;
                }
            }
        }
        return provider;
    }
    
    static {
        UNINITIALIZED = new Object();
    }
}
