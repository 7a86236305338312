/*
 * A subclass of ExtrasProducer that adds nothing and passes the owner and kind straight to its
 * constructor.
 */
package roster;

/**
 * ExtrasProducer's creation extras producer under the name this screen uses.
 */
public final class RosterViewModelProducer extends extras.ExtrasProducer {
    public RosterViewModelProducer(Object owner, int kind) {
        super(owner, kind);
    }
}
