package retained;

import dagger.hilt.android.components.ActivityRetainedComponent;

/**
 * The component that lives as long as an activity across configuration changes.
 */
public interface ActivityRetainedEntry extends ActivityRetainedComponent {
}
