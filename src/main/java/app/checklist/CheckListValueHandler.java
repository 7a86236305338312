/*
 * A single-method callback from the checklist adapter to its screen.
 */
package app.checklist;

/**
 * Told by the checklist adapter once every item of the checklist has an answer, so the screen can
 * let the user sign it off.
 */
public interface CheckListValueHandler {
    void setAllChecked(boolean allChecked);
}
