/*
 * Holds a single immutable mode flag, set once in the constructor.
 */
package app.image;

/**
 * What a scheduled task tells its scheduler about itself: mode 1 marks work that may block,
 * anything else work that does not.
 */
public class MultiTask {
    public final int mode;

    public MultiTask(int mode) {
        this.mode = mode;
    }
}
