/*
 * Adds nothing to ExtrasProducer: invoke still casts owner and returns its default creation
 * extras.
 */
package injection;

/**
 * ExtrasProducer's creation extras producer under the name the private note screens use.
 */
public final class ActivityFactoryProvider extends extras.ExtrasProducer {
    public ActivityFactoryProvider(Object owner, int kind) {
        super(owner, kind);
    }
}
