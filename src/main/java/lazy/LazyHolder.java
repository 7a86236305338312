package lazy;

import kotlin.Lazy;

/**
 * A value made on first use, as kotlin's lazy makes it; the view model owners of the fragments
 * are held this way.
 */
public interface LazyHolder<T> extends Lazy<T> {
}
