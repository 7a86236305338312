/*
 * Wraps an InstanceProvider in DoubleCheck.of and adapts the result back with a method reference,
 * so every get on the returned provider goes through that wrapper.
 */
package caching;

import app.di.DoubleCheck;

import javax.inject.Provider;

import providers.InstanceProvider;

/**
 * Makes a binding a singleton: the wrapped provider builds its object once, later calls return it.
 */
public final class CachedProviders {

    private CachedProviders() {
    }

    public static InstanceProvider wrap(InstanceProvider delegate) {
        Provider cached = DoubleCheck.of(delegate);
        return cached::get;
    }
}
