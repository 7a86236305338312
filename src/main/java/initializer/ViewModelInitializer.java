/*
 * Inherits ExtrasProducer's invoke unchanged, returning the owner's default creation extras on
 * each call.
 */
package initializer;

/**
 * ExtrasProducer's creation extras producer under the name this screen uses.
 */
public final class ViewModelInitializer extends extras.ExtrasProducer {
    public ViewModelInitializer(Object owner, int kind) {
        super(owner, kind);
    }
}
