package app.factory;

import app.config.Settings;
import app.core.ComponentContext;

/**
 * Stands for the library component a recovered factory makes from its context and settings.
 */
public class ComponentFactory {
    public final ComponentContext context;
    public final Settings settings;

    public ComponentFactory(ComponentContext context, Settings settings) {
        this.context = context;
        this.settings = settings;
    }
}
