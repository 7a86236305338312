/*
 * A mutable holder for one slot table position.
 */
package app.compose.runtime;

/**
 * An entry of a slot table, ordered by where it sits in the table.
 */
public class SlotEntry {
    public int location;
}
