/*
 * Hands owner and kind unchanged to ActivityProducer, where all of its behaviour lives.
 */
package injection;

/**
 * ActivityProducer's store (odd kind) and factory (even kind) producers under the name this screen uses.
 */
public final class ActivityProvider extends producers.ActivityProducer {
    public ActivityProvider(Object owner, int kind) {
        super(owner, kind);
    }
}
