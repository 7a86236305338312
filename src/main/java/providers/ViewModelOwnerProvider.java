/*
 * Adds no behaviour of its own; owner and kind pass unchanged to ActivityProducer's constructor.
 */
package providers;

/**
 * ActivityProducer's store (odd kind) and factory (even kind) producers under the name this screen uses.
 */
public final class ViewModelOwnerProvider extends producers.ActivityProducer {
    public ViewModelOwnerProvider(Object owner, int kind) {
        super(owner, kind);
    }
}
