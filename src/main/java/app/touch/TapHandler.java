/*
 * Subclasses supply onTap; the two public timing fields are written from outside this class, never
 * by it.
 */
package app.touch;

/**
 * Reacts to taps on a view. The touch listener keeps, for each handler, when its last tap came and
 * whether the current tap follows that one within 300 ms.
 */
public abstract class TapHandler {
    public long lastTapTime;
    public boolean isRepeatTap;

    public abstract void onTap();
}
