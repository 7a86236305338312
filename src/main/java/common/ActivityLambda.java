/*
 * Adds no behaviour of its own: owner and kind pass unchanged to the ActivityProducer constructor.
 */
package common;

/**
 * ActivityProducer's store (odd kind) and factory (even kind) producers under the name this screen uses.
 */
public final class ActivityLambda extends producers.ActivityProducer {
    public ActivityLambda(Object owner, int kind) {
        super(owner, kind);
    }
}
