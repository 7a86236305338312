/*
 * Only a constructor passing owner and kind to ExtrasProducer, so invoke behaves exactly as there.
 */
package injection;

/**
 * ExtrasProducer's creation extras producer under the name this screen uses.
 */
public final class ActivityExtrasProvider extends extras.ExtrasProducer {
    public ActivityExtrasProvider(Object owner, int kind) {
        super(owner, kind);
    }
}
