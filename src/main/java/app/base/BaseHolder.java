/*
 * Subclasses pass their kind once to the constructor, and it cannot change afterwards.
 */
package app.base;

/**
 * Base of the small state holders; keeps the int its subclass passes up (the holder's kind).
 */
public abstract class BaseHolder {

    public final int kind;

    protected BaseHolder(int kind) {
        this.kind = kind;
    }
}
