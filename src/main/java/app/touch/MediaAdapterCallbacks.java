/*
 * Declares the one reorder call that a drag in the media grid makes on its adapter.
 */
package app.touch;

/**
 * What the edit media grid's drag callback asks of its adapter: moving a dragged item to the
 * place it is dropped on.
 */
public interface MediaAdapterCallbacks {
    void onRowMoved(int fromPosition, int toPosition);
}
