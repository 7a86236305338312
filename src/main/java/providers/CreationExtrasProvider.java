/*
 * Adds nothing to ExtrasProducer; both arguments go straight to its constructor.
 */
package providers;

/**
 * ExtrasProducer's creation extras producer under the name this screen uses.
 */
public final class CreationExtrasProvider extends extras.ExtrasProducer {
    public CreationExtrasProvider(Object owner, int kind) {
        super(owner, kind);
    }
}
