/*
 * Callback interface with a single invoke method that takes no arguments and returns nothing.
 */
package app.listeners2;

public interface VoidCallback {
    void invoke();
}
