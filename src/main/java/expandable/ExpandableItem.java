/*
 * Parent rows implement it so an expandable list can read their id, children and initial state.
 */
package expandable;

import java.util.List;

/**
 * A parent row of an expandable list: its id, its child rows and whether it starts expanded.
 */
public interface ExpandableItem {
    String itemId();

    List getChildList();

    boolean isInitiallyExpanded();
}
