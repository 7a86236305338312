/*
 * The two components are final and given at construction; savedStateHandle and closeableRegistry
 * start null and keep whatever was last assigned, so a builder reused for a second view model
 * carries the first one's values until they are set again.
 */
package injection;

import androidx.lifecycle.SavedStateHandle;

import viewmodel.factory.CloseableRegistry;

/**
 * The view model component's builder: the singleton and activity-retained components that view
 * models' dependencies come from, and the saved state handle and registry of the view model being
 * made, which the map factory sets before each one.
 */
public class ComponentBuilder {
    public final Object singletonComponent;
    public final Object activityRetainedComponent;
    public SavedStateHandle savedStateHandle;
    public CloseableRegistry closeableRegistry;

    public ComponentBuilder(Object singletonComponent, Object activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }
}
