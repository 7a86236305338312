/*
 * Mutable holder of one int, read and written directly.
 */
package app.ordering;

/**
 * An item that sorts by priority, lowest first.
 */
public class PriorityItem {
    public int priority;
}
