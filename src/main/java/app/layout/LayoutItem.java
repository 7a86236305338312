/*
 * Holds one public, mutable int that places an item in its list.
 */
package app.layout;

/**
 * An item of a laid-out list, ordered by its index in the list.
 */
public class LayoutItem {
    public int index;
}
