/*
 * Plain holder whose public order field is read and written directly.
 */
package app.entries;

/**
 * An entry that sorts by its order number.
 */
public class OrderedEntry {
    public int order;
}
