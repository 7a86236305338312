/*
 * Hilt's view model component builder: callers fill the public fields and call the two setters,
 * then build makes an ApiClientFactory over the singleton and activity-retained components and
 * hands it viewModelNames. Each call to build makes a separate component.
 */
package viewmodelbuilder;

import androidx.lifecycle.SavedStateHandle;

import app.resources2.ActivityRetainedComponent;
import app.resources2.ApiClientFactory;
import app.resources2.SingletonComponent;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Builds the component of one view model over the application and retained components; the view
 * model names are the keys its providers answer to, in provider order.
 */
public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public SingletonComponent singletonComponent;
    public ActivityRetainedComponent activityRetainedComponent;
    public Object[] viewModelNames;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    @Override
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // Returns this so the setter calls can be chained before build.
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = lifecycle;
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // The two component fields must be set before build; they are passed on as they stand,
        // null included.
        ApiClientFactory component = new ApiClientFactory(singletonComponent, activityRetainedComponent);
        // The array is shared by reference with the new component, not copied.
        component.viewModelNames = viewModelNames;
        return component;
    }
}
