/*
 * Pairs an int kind with Hilt's InternalFactoryFactory. The constructor builds that factory once,
 * from the map of view model classes and the component builder, and ViewModelFactorySource hands
 * it out.
 */
package viewmodelfactory;

import java.util.Map;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

/**
 * Hilt's view model factory for one activity: the keys of the view models it makes and the
 * builder of their component.
 */
public final class KeyedViewModelFactory {
    public final int kind;
    public final DefaultViewModelFactories.InternalFactoryFactory factory;

    public KeyedViewModelFactory(int kind, Map<Class<?>, Boolean> keySet, ViewModelComponentBuilder componentBuilder) {
        this.kind = kind;
        this.factory = DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keySet, componentBuilder);
    }
}
