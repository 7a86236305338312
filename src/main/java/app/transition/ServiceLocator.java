/*
 * Holds one shared n7.w_2 instance, created when the class loads.
 */
package app.transition;

public abstract class ServiceLocator {

    public static final n7.w_2 instance = new n7.w_2();
}
