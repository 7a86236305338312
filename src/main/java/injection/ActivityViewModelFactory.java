/*
 * Produces creation extras, not a factory, inheriting ExtrasProducer's invoke unchanged.
 */
package injection;

/**
 * ExtrasProducer's creation extras producer under the name this screen uses.
 */
public final class ActivityViewModelFactory extends extras.ExtrasProducer {
    public ActivityViewModelFactory(Object owner, int kind) {
        super(owner, kind);
    }
}
