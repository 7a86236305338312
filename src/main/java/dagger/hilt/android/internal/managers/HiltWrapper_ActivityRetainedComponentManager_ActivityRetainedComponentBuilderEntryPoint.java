package dagger.hilt.android.internal.managers;

/**
 * Hilt's generated public wrapper of ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint, an entry point nested in
 * a class that is not public; the app's generated components implement it.
 */
public interface HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint extends ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint {
}
