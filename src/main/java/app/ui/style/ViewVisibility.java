/*
 * Holds a visible flag plus optional visibility codes for the view and for positions around it,
 * with a static table that turns codes into View visibility values.
 */
package app.ui.style;

import android.util.SparseIntArray;
import android.view.View;

public final class ViewVisibility extends StyledView {

    /**
     * A plain get on a key outside the five entries returns 0, the VISIBLE value.
     */
    public static final SparseIntArray VISIBILITY_MAP;

    /**
     * Starts false, while each boxed field below starts as null.
     */
    public boolean visible;

    public Integer visibility;

    public Integer visibilityStart;
    public Integer visibilityEnd;
    public Integer visibilityTop;
    public Integer visibilityBottom;
    public Integer visibilityLeft;
    public Integer visibilityRight;
    public Integer visibilityCenter;
    public Integer visibilityAlt;
    public Integer visibilityAlt2;
    public Integer visibilityAlt3;

    static {
        // View visibility values map to themselves; the codes 1 and 2 map to INVISIBLE and GONE
        SparseIntArray map = new SparseIntArray();
        map.put(0, 0);
        map.put(4, 4);
        map.put(8, 8);
        map.put(1, 4);
        map.put(2, 8);
        VISIBILITY_MAP = map;
    }

    public ViewVisibility(View view) {
        super(view);
    }

}
