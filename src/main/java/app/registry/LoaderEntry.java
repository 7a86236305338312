/*
 * Pairs a model class and a data class with the LoaderFactory that handles that pair.
 */
package app.registry;

import loading.LoaderFactory;

public final class LoaderEntry
{
    public final Class modelClass;
    public final Class dataClass;
    public final LoaderFactory factory;
    
    public LoaderEntry(final Class modelClass, final Class dataClass, final LoaderFactory factory) {
        this.modelClass = modelClass;
        this.dataClass = dataClass;
        this.factory = factory;
    }
}
