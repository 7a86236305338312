/*
 * Abstract with a protected constructor, so it only ever exists as a subclass.
 */
package listener;

/**
 * The common base of small callback and value holders; it adds no state of its own.
 */
public abstract class BaseCallback {

    protected BaseCallback() {
    }
}
