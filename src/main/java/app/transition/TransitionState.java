/*
 * Plain mutable holder for start and end visibility values and parent ViewGroups, plus changed and
 * visible flags.
 */
package app.transition;

import android.view.ViewGroup;

public final class TransitionState {
    public boolean changed;
    public boolean visible;
    public int startVisibility;
    public int endVisibility;
    public ViewGroup startParent;
    public ViewGroup endParent;
}
