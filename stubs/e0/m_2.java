package e0;

import androidx.core.util.Consumer;

/**
 * Stands for R8's merge of the app's small consumers (m_2): {@code new m_2(kind, owner)} is owner's
 * Consumer number kind (kind 7: the camera screen's video recording events). The per-kind bodies
 * were the app's and are not in the sources; an owner that implements {@link Owner} is handed each
 * value with its kind.
 */
public final class m_2 implements Consumer<Object> {

    /** An owner's body for its consumers, told which kind was handed the value. */
    public interface Owner {
        void accept(int kind, Object value);
    }

    public final int kind;
    public final Object owner;

    public m_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(Object value) {
        if (owner instanceof Owner) {
            ((Owner) owner).accept(kind, value);
        }
    }
}
