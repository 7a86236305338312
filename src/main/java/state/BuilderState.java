/*
 * A mutable holder for REST client builder settings. The platform is fixed to the shared
 * RuntimePlatform, and both factory lists start empty for each instance.
 */
package state;

import java.util.ArrayList;

import rest.RuntimePlatform;

/**
 * What the REST client is built from: base URL, call factory, converter and call adapter
 * factories, callback executor, platform and whether every method is checked up front.
 */
public final class BuilderState {
    public final int kind;
    public Object baseUrl;
    public Object callFactory;
    public Object executor;
    public final Object platform = RuntimePlatform.current;
    /**
     * The lists are typed as Object, so code that adds to them must first cast them to ArrayList.
     */
    public final Object converterFactories = new ArrayList<>();
    public final Object callAdapterFactories = new ArrayList<>();
    public boolean validateEagerly;

    public BuilderState(int kind) {
        this.kind = kind;
    }
}
