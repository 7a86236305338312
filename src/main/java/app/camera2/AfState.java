/*
 * Enumerates seven autofocus states, covering scanning, passive and locked outcomes.
 */
package app.camera2;

public enum AfState {
    UNKNOWN,
    INACTIVE,
    SCANNING,
    PASSIVE_FOCUSED,
    PASSIVE_NOT_FOCUSED,
    LOCKED_FOCUSED,
    LOCKED_NOT_FOCUSED;

    private AfState() {
    }
}
