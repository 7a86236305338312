/*
 * Single-method callback through which an implementer receives two int positions.
 */
package app.calendar2;

public interface OnRangeSelectedListener {
    void onRangeSelected(int position1, int position2);
}
