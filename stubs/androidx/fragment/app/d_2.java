package androidx.fragment.app;

/**
 * Stands for R8's merge of the app's posted runnables: {@code new d_2(kind, owner)} is owner's
 * Runnable number kind. The per-kind bodies were the app's and are not in the sources; an owner
 * that implements {@link Owner} runs it, told its kind.
 */
public final class d_2 implements Runnable {

    /** An owner's body for its posted runnables, told which kind runs. */
    public interface Owner {
        void run(int kind);
    }

    public final int kind;
    public final Object owner;

    public d_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner instanceof Owner) {
            ((Owner) owner).run(kind);
        }
    }
}
