package app.calendar2;

/**
 * Set on the casual booking calendar by the screen that reloads availability when the month
 * changes.
 */
public interface OnDateChangeListener {
}
