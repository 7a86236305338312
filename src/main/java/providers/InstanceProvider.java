package providers;

import app.di.ScopedProvider;

/**
 * A binding of the generated components: get builds or returns its object.
 */
public interface InstanceProvider extends ScopedProvider {
}
