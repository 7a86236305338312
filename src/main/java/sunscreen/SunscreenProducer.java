/*
 * Adds nothing to ActivityProducer: owner and kind go straight to its constructor.
 */
package sunscreen;

/**
 * ActivityProducer's store (odd kind) and factory (even kind) producers under the name this screen uses.
 */
public final class SunscreenProducer extends producers.ActivityProducer {
    public SunscreenProducer(Object owner, int kind) {
        super(owner, kind);
    }
}
