package app.calendar2;

/**
 * Set on a HomeColorView to be told the square's size, so the view it tags can be sized to match.
 */
public interface ViewSetListener {
}
