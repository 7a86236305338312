/*
 * Inherits everything; owner must fit the kind, or invoke throws ClassCastException.
 */
package producers;

/**
 * ActivityProducer's store (odd kind) and factory (even kind) producers under the name this screen uses.
 */
public final class ActivityFactory extends producers.ActivityProducer {
    public ActivityFactory(Object owner, int kind) {
        super(owner, kind);
    }
}
