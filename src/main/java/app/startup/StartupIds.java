/*
 * Holds the string resource id whose value marks metadata entries as initializers.
 */
package app.startup;

public abstract class StartupIds {
    public static int androidx_startup = 2132017231;
}
