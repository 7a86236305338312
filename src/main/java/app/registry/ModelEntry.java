/*
 * Pairs a model class with the ModelFactory registered for it.
 */
package app.registry;

import loading.ModelFactory;

public final class ModelEntry
{
    public final Class modelClass;
    public final ModelFactory factory;
    
    public ModelEntry(final Class modelClass, final ModelFactory factory) {
        this.modelClass = modelClass;
        this.factory = factory;
    }
}
