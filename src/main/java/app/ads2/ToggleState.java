/*
 * Mutable holder for a single checked flag, false until set.
 */
package app.ads2;

public final class ToggleState {
    public boolean isChecked;
}
