/*
 * Adds nothing of its own: owner and kind go straight to ActivityProducer's constructor.
 */
package attendance;

/**
 * ActivityProducer's store (odd kind) and factory (even kind) producers under the name this screen uses.
 */
public final class ActivityViewModelProducer extends producers.ActivityProducer {
    public ActivityViewModelProducer(Object owner, int kind) {
        super(owner, kind);
    }
}
