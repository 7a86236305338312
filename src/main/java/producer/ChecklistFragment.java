/*
 * Adds nothing to ExtrasProducer; the constructor passes owner and kind straight up.
 */
package producer;

/**
 * ExtrasProducer's creation extras producer under the name this screen uses.
 */
public final class ChecklistFragment extends extras.ExtrasProducer {
    public ChecklistFragment(Object owner, int kind) {
        super(owner, kind);
    }
}
