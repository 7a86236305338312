/*
 * Holds one delegate object, set at construction and never changed, since the field is final.
 */
package tasks;

/**
 * Wraps another task (or wrapper) that it hands its work on to.
 */
public final class TaskWrapper {
    public final Object delegate;

    public TaskWrapper(Object delegate) {
        this.delegate = delegate;
    }
}
