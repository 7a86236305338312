/*
 * Callback receiving either a loading failure or a loaded result.
 */
package app.cynenex;

import ui.ChildSpinnerAdapter;

public interface SplitHook {

    void onError(ChildSpinnerAdapter failure);

    void onLoaded(Object result);
}
