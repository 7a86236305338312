package app.calendar2;

/**
 * Set on the casual booking calendar by the screen that books the picked days.
 */
public interface OnClickDateListener {
}
