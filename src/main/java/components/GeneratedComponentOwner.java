package components;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * A class that holds a generated Hilt component: the application, its activities and fragments.
 * Hilt's own lookups find the component through GeneratedComponentManager.
 */
public interface GeneratedComponentOwner extends GeneratedComponentManager<Object> {
}
