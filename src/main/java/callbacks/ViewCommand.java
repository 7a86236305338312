/*
 * A single-method interface, so a lambda can implement it. The boolean returned is the command's
 * only output.
 */
package callbacks;

import android.view.View;

/**
 * An accessibility action run on a view (as AccessibilityViewCommand); true when it was handled.
 */
public interface ViewCommand {
    boolean onViewClick(View view);
}
