/*
 * Enumerates six auto-exposure states, from UNKNOWN through LOCKED.
 */
package app.camera2;

public enum AeState {
    UNKNOWN,
    INACTIVE,
    SEARCHING,
    FLASH_REQUIRED,
    CONVERGED,
    LOCKED;

    private AeState() {
    }
}
