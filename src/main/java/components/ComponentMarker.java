package components;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Marks the app's generated component classes, as Hilt marks its own.
 */
public interface ComponentMarker extends GeneratedComponent {
}
