package app.animation;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Animates the rows of a board column as they are added, moved and removed.
 */
public final class ColumnItemAnimator extends DefaultItemAnimator {
}
