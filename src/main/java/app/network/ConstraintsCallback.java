/*
 * Callback for WorkConstraintsTracker; onAllConstraintsMet receives the ids that no controller
 * constrains.
 */
package app.network;

import java.util.ArrayList;
import java.util.List;

public interface ConstraintsCallback {
    void onAllConstraintsMet(final ArrayList list);

    void onConstraintsChanged(final List list);
}
