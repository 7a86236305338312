package app.core;

/**
 * Stands for the library context a recovered factory builds its component from.
 */
public class ComponentContext {
}
