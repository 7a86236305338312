/*
 * Lets an activity component supply Hilt's internal factory factory by implementing only
 * createViewModelFactory.
 */
package viewmodelsupport;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import viewmodelfactory.KeyedViewModelFactory;

/**
 * An activity component's view model factory source, through which Hilt makes the activity's
 * view models.
 */
public interface ViewModelFactorySource extends DefaultViewModelFactories.ActivityEntryPoint {

    KeyedViewModelFactory createViewModelFactory();

    @Override
    default DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Calls createViewModelFactory on every request and returns that result's factory field;
        // whether each call gives a new one depends on the implementation.
        return createViewModelFactory().factory;
    }
}
