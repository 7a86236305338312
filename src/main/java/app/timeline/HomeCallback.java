/*
 * Declares the one call, scrolling back to the top, that embedded home screens make on their
 * timeline host.
 */
package app.timeline;

/**
 * What the home room filter and board screens ask of the timeline screen that holds them.
 */
public interface HomeCallback {
    void scrollToTop();
}
