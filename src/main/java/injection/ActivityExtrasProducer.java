/*
 * Forwards owner and kind to ExtrasProducer unchanged; invoking it returns the owner's default
 * creation extras.
 */
package injection;

/**
 * ExtrasProducer's creation extras producer under the name this screen uses.
 */
public final class ActivityExtrasProducer extends extras.ExtrasProducer {
    public ActivityExtrasProducer(Object owner, int kind) {
        super(owner, kind);
    }
}
