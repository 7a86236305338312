/*
 * Implementers supply notifyDataSetChanged, and the default refreshItems only forwards to it.
 */
package app.list;

/**
 * An adapter whose whole item list is replaced at once: after the new items are set,
 * refreshItems redraws every row.
 */
public interface AdapterContract {
    void notifyDataSetChanged();

    default void refreshItems() {
        notifyDataSetChanged();
    }
}
