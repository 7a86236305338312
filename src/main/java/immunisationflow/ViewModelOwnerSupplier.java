/*
 * Defines only a constructor; owner and kind reach ActivityProducer unchanged, which decides
 * everything else.
 */
package immunisationflow;

/**
 * ActivityProducer's store (odd kind) and factory (even kind) producers under the name this screen uses.
 */
public final class ViewModelOwnerSupplier extends producers.ActivityProducer {
    public ViewModelOwnerSupplier(Object owner, int kind) {
        super(owner, kind);
    }
}
