package app.touch;

/**
 * Marks a row of the edit media grid that can be picked up and dragged; the drag callback resets
 * such a row when it is let go.
 */
public interface MediaItemCallbacks {
}
