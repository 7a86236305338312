/*
 * Passes owner and kind unchanged to ActivityProducer, which decides what each kind produces.
 */
package app.injection;

/**
 * ActivityProducer's store (odd kind) and factory (even kind) producers under the name this screen uses.
 */
public final class ActivityBlock extends producers.ActivityProducer {
    public ActivityBlock(Object owner, int kind) {
        super(owner, kind);
    }
}
