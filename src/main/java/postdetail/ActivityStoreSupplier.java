/*
 * All behaviour is ActivityProducer's; owner must suit the kind, or invoke throws
 * ClassCastException.
 */
package postdetail;

/**
 * ActivityProducer's store (odd kind) and factory (even kind) producers under the name this screen uses.
 */
public final class ActivityStoreSupplier extends producers.ActivityProducer {
    public ActivityStoreSupplier(Object owner, int kind) {
        super(owner, kind);
    }
}
