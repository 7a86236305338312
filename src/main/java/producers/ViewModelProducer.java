/*
 * Only renames ActivityProducer; an owner of the wrong type throws ClassCastException on invoke.
 */
package producers;

/**
 * ActivityProducer's store (odd kind) and factory (even kind) producers under the name this screen uses.
 */
public final class ViewModelProducer extends producers.ActivityProducer {
    public ViewModelProducer(Object owner, int kind) {
        super(owner, kind);
    }
}
