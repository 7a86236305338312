/*
 * Adds nothing to ExtrasProducer: both constructor arguments go unchanged to its constructor.
 */
package common;

/**
 * ExtrasProducer's creation extras producer under the name this screen uses.
 */
public final class ActivityFactoryLambda extends extras.ExtrasProducer {
    public ActivityFactoryLambda(Object owner, int kind) {
        super(owner, kind);
    }
}
