package android.support.v4.media;

/**
 * Stands for R8's merge of small two-value runnables under this name (g_2):
 * {@code new g_2(owner, payload, kind)}, its values read back as {@code Y} and {@code Z}. The
 * per-kind bodies were the app's and are not in the sources; an owner that implements
 * {@link Owner} runs them.
 */
public final class g_2 implements Runnable {

    /** An owner's body for these runnables, told which kind runs and with what. */
    public interface Owner {
        void run(int kind, Object payload);
    }

    public final Object Y;
    public final Object Z;
    public final int kind;

    public g_2(Object owner, Object payload, int kind) {
        this.Y = owner;
        this.Z = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (Y instanceof Owner) {
            ((Owner) Y).run(kind, Z);
        }
    }
}
