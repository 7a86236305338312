package dagger.hilt.android.internal.managers;

/**
 * Hilt's generated public wrapper of ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint, an entry point nested in
 * a class that is not public; the app's generated components implement it.
 */
public interface HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint extends ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint {
}
