/*
 * Pure rename; owner must suit the kind, or invoke throws ClassCastException.
 */
package provider;

/**
 * ActivityProducer's store (odd kind) and factory (even kind) producers under the name the private
 * note screens use.
 */
public final class ActivityStoreProvider extends producers.ActivityProducer {
    public ActivityStoreProvider(Object owner, int kind) {
        super(owner, kind);
    }
}
