/*
 * Holds only a kind number and has no methods of its own.
 */
package callbacks;

/**
 * The sink the request log writes to; which one is picked by its kind.
 */
public final class IndexedCallback {
    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }
}
