/*
 * Adds no code; invoke comes from ActivityProducer, which casts owner when called, not when built.
 */
package postdetail;

/**
 * ActivityProducer's store (odd kind) and factory (even kind) producers under the name this screen uses.
 */
public final class ListHeaderBinding extends producers.ActivityProducer {
    public ListHeaderBinding(Object owner, int kind) {
        super(owner, kind);
    }
}
