package app.calendar2;

/**
 * Handed to an ObservableScrollView by screens that follow its scrolling.
 */
public interface ScrollViewListener {
}
