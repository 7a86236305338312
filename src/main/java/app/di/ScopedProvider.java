/*
 * Provider subtype that DoubleCheck.of accepts as the delegate to cache.
 */
package app.di;

import javax.inject.Provider;

public interface ScopedProvider extends Provider {
}
