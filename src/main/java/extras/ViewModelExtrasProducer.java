/*
 * A constructor-only subclass: invoke is ExtrasProducer's and returns the owner's default creation
 * extras.
 */
package extras;

/**
 * ExtrasProducer's creation extras producer under the name this screen uses.
 */
public final class ViewModelExtrasProducer extends ExtrasProducer {
    public ViewModelExtrasProducer(Object owner, int kind) {
        super(owner, kind);
    }
}
